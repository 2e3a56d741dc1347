/*
 * Declares one method that takes a MainActivity, for implementations to act on that activity.
 */
package com.fm.smilefinder;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
