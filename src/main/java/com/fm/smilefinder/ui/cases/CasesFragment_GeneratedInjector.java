/*
 * Declares the one hook that fills a CasesFragment's injected fields in place.
 */
package com.fm.smilefinder.ui.cases;

public interface CasesFragment_GeneratedInjector {
  void injectCasesFragment(CasesFragment casesFragment);
}
