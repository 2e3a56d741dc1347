/*
 * Dagger module supplying the resources DAO from AppDatabase, a remote data source, and a
 * singleton ResourcesRepository that combines them with DownloadHelper.
 */
package com.fm.smilefinder.sources.resources

import com.fm.smilefinder.download_manager.DownloadHelper
import com.fm.smilefinder.sources.base.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ResourceModule {

    @Provides
    @Singleton
    fun provideResourcesLocalDao(db: AppDatabase) = db.localResourcesDao()

    @Provides
    @Singleton
    fun provideResourcesRemoteDataSource() = ResourcesRemoteDataSource()

    /**
     * The repository's constructor takes the remote source first and the DAO second, the reverse
     * of this method's parameter order.
     */
    @Provides
    @Singleton
    fun provideResourcesRepository(localDao: ResourcesLocalDao, remoteDataSource: ResourcesRemoteDataSource, downloadHelper: DownloadHelper) = ResourcesRepository(
        remoteDataSource,localDao, downloadHelper)

}
