/*
 * Declares the one hook that fills a CaseStep3Fragment's injected fields in place.
 */
package com.fm.smilefinder.ui.cases.edit;

public interface CaseStep3Fragment_GeneratedInjector {
  void injectCaseStep3Fragment(CaseStep3Fragment caseStep3Fragment);
}
