/*
 * Declares the method through which a CountriesFragment receives its injected members.
 */
package com.fm.smilefinder.ui.content.countries;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
