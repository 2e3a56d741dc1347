/*
 * Dagger module that wires the remote treatment-center source. An OkHttp client with a logging
 * interceptor feeds a Gson-backed Retrofit, which creates TreatmentCentersService. The remote data
 * source wraps that service, and the repository combines it with AppDatabase. The base URL comes
 * from a system property and falls back to the build configuration.
 */
package com.fm.smilefinder.sources.tc

import android.content.Context

import com.fm.smilefinder.BuildConfig
import com.fm.smilefinder.sources.base.AppDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object TreatmentCentersModule {

    @Provides
    @Singleton
    fun provideRemoteDataSource(service: TreatmentCentersService) =
        TreatmentCentersRemoteDataSource(service)

    @Provides
    @Singleton
    fun provideRepository(db: AppDatabase, remoteDataSource: TreatmentCentersRemoteDataSource) =
        TreatmentCentersRepository(db, remoteDataSource)

    /**
     * The setting (a system property) that points the list at another server, e.g.
     * -Dsmilefinder.tcBaseUrl=http://localhost:8080/; without it the list comes from
     * BuildConfig.FIREBASE_URL.
     */
    const val BASE_URL_SETTING = "smilefinder.tcBaseUrl"

    /**
     * The client comes from a direct call to provideApiClient rather than from injection, and the
     * base URL is read once, when this singleton is first built.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, @ApplicationContext context: Context): Retrofit = Retrofit.Builder()
        .client(provideApiClient())
        .baseUrl(System.getProperty(BASE_URL_SETTING, BuildConfig.FIREBASE_URL))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Default Gson settings, so JSON keys must match property names exactly.
     */
    @Provides
    fun provideGson(): Gson =
        GsonBuilder()
            .create()

    @Provides
    fun provideService(retrofit: Retrofit): TreatmentCentersService =
        retrofit.create(TreatmentCentersService::class.java)

    @Provides
    fun provideApiClient(): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(provideLoggingInterceptor())
            .build()
    }

    /**
     * Level NONE logs nothing; raise the level to see requests and responses.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

}
