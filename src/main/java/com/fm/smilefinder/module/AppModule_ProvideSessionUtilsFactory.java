/*
 * Builds a SessionUtils on each get call, from the provider's Context, through AppModule.INSTANCE.
 * create wraps a provider in a new factory, and the static provideSessionUtils rejects a null
 * result with a NullPointerException.
 */
package com.fm.smilefinder.module;

import android.content.Context;

import com.fm.smilefinder.utils.SessionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionUtilsFactory implements Factory<SessionUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionUtils get() {
    // The Context is fetched from the provider again on every call.
    return provideSessionUtils(contextProvider.get());
  }

  public static AppModule_ProvideSessionUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionUtilsFactory(contextProvider);
  }

  public static SessionUtils provideSessionUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionUtils(context));
  }
}
