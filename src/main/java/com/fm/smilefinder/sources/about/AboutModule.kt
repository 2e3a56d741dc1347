/*
 * Dagger module that builds one AboutRemoteDataSource and one AboutRepository, each scoped as a
 * singleton.
 */
package com.fm.smilefinder.sources.about

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AboutModule {

    @Singleton
    @Provides
    fun provideRemoteDataSource(): AboutRemoteDataSource {
        return AboutRemoteDataSource()
    }

    @Singleton
    @Provides
    fun provideRepository(remoteDataSource: AboutRemoteDataSource): AboutRepository {
        return AboutRepository(remoteDataSource)
    }
}
