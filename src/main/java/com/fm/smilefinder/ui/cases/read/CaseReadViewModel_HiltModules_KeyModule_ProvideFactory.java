package com.fm.smilefinder.ui.cases.read;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CaseReadViewModel key string through one shared factory instance. Each get() runs
 * the module method and rejects a null return.
 */
public final class CaseReadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(CaseReadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is built when create() first touches this class, and class
   * loading makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final CaseReadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
