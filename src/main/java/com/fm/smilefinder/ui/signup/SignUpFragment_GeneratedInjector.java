package com.fm.smilefinder.ui.signup;

/**
 * Lets the Hilt component fill the injected fields of a SignUpFragment.
 */
public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
