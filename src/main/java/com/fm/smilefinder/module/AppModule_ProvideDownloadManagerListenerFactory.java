/*
 * Supplies a DownloadHelper each time get is called: it takes a Context from the injected provider
 * and asks AppModule.INSTANCE to build the helper. The static method can also be called directly
 * with a Context, and checkNotNullFromProvides turns a null result from the module into a
 * NullPointerException.
 */
package com.fm.smilefinder.module;

import android.content.Context;

import com.fm.smilefinder.download_manager.DownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadManagerListenerFactory implements Factory<DownloadHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadManagerListenerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadHelper get() {
    return provideDownloadManagerListener(contextProvider.get());
  }

  public static AppModule_ProvideDownloadManagerListenerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadManagerListenerFactory(contextProvider);
  }

  public static DownloadHelper provideDownloadManagerListener(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadManagerListener(context));
  }
}
