/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.fm.smilefinder;

public class DataBindingTriggerClass {
}
