package com.fm.smilefinder.ui.signup;

/**
 * Lets the Hilt component fill the injected fields of a SignUpChoiceFragment.
 */
public interface SignUpChoiceFragment_GeneratedInjector {
  void injectSignUpChoiceFragment(SignUpChoiceFragment signUpChoiceFragment);
}
