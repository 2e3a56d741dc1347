/*
 * Declares the hook through which a component injects dependencies into a SyncFragment.
 */
package com.fm.smilefinder.sync;

public interface SyncFragment_GeneratedInjector {
  void injectSyncFragment(SyncFragment syncFragment);
}
