/*
 * Hands the Gson instance from TreatmentCentersModule to the injection graph and rejects a null
 * result. get() and the static provideGson() do the same work, so code without a factory can use
 * the static form.
 */
package com.fm.smilefinder.sources.tc;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TreatmentCentersModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static TreatmentCentersModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    /**
     * The nested class is initialized only when create() first reads this field, which builds the
     * single stateless factory lazily.
     */
    private static final TreatmentCentersModule_ProvideGsonFactory INSTANCE = new TreatmentCentersModule_ProvideGsonFactory();
  }
}
