/*
 * Dagger module that builds one CasesRemoteDataSource from preferences on the application context,
 * then hands that same instance to the singleton CasesRepository.
 */
package com.fm.smilefinder.sources.cases

import android.content.Context
import com.fm.smilefinder.utils.AppPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class CasesModule {

    @Provides
    @Singleton
    fun provideRemoteDataSource(@ApplicationContext context: Context) = CasesRemoteDataSource(AppPreferences(context))

    @Provides
    @Singleton
    fun provideRepository(remoteDataSource: CasesRemoteDataSource) = CasesRepository(remoteDataSource)

}
