/*
 * Declares the one method through which a MainApplication instance receives its injected members.
 */
package com.fm.smilefinder;

public interface MainApplication_GeneratedInjector {
    void injectMainApplication(MainApplication mainApplication);
}
