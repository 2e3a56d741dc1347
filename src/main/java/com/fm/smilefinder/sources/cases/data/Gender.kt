/*
 * Gender values, with UNKNOWN for when none is given.
 */
package com.fm.smilefinder.sources.cases.data

enum class Gender { MALE, FEMALE, UNKNOWN }
