/*
 * Produces the Retrofit instance by passing a Gson and an Android Context to
 * TreatmentCentersModule.provideRetrofit. Both inputs come from providers supplied at create()
 * time and are fetched again on each get(), so this factory caches nothing.
 */
package com.fm.smilefinder.sources.tc;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TreatmentCentersModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public TreatmentCentersModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the Gson provider is called before the Context
    // provider.
    return provideRetrofit(gsonProvider.get(), contextProvider.get());
  }

  public static TreatmentCentersModule_ProvideRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new TreatmentCentersModule_ProvideRetrofitFactory(gsonProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, Context context) {
    // The static form serves callers that already hold both values. The null check still applies
    // to the module's result.
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideRetrofit(gson, context));
  }
}
