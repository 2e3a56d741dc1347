/*
 * An empty final class with no members, no state and no behaviour.
 */
package com.fm.smilefinder;

public final class MainApplication_ComponentTreeDeps {
}
