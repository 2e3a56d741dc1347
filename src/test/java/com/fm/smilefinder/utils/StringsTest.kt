/*
 * Checks that Strings.strippedPhone drops every non-digit and gives an empty string when the input
 * has none.
 */
package com.fm.smilefinder.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringsTest {

    @Test
    fun strippedPhoneKeepsTheDigitsAlone() {
        assertEquals("4312345678", Strings.strippedPhone(" +43 (1) 234-56.78"))
        assertEquals("06641234", Strings.strippedPhone("0664 / 1234"))
        assertEquals("", Strings.strippedPhone("n/a"))
    }
}
