/*
 * Declares the one hook that fills a CaseReadFragment's injected fields in place.
 */
package com.fm.smilefinder.ui.cases.read;

public interface CaseReadFragment_GeneratedInjector {
  void injectCaseReadFragment(CaseReadFragment caseReadFragment);
}
