/*
 * Hilt module in the singleton component that supplies one app-wide SessionUtils, backed by
 * AppPreferences, and one DownloadHelper, both built from the application context.
 */
package com.fm.smilefinder.module

import android.content.Context
import com.fm.smilefinder.download_manager.DownloadHelper
import com.fm.smilefinder.utils.AppPreferences
import com.fm.smilefinder.utils.SessionUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSessionUtils(@ApplicationContext context: Context): SessionUtils {
        return SessionUtils(AppPreferences(context))
    }

    @Provides
    @Singleton
    fun provideDownloadManagerListener(@ApplicationContext context: Context): DownloadHelper {
        // Because the instance is a singleton built on the application context, its receiver is
        // registered once, in DownloadHelper's init, for the life of the application.
        return DownloadHelper(context)
    }
}
