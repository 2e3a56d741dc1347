/*
 * Declares the method through which a LoginFragment receives its injected members.
 */
package com.fm.smilefinder.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
