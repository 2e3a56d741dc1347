package com.fm.smilefinder.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringsTest {

    @Test
    fun strippedPhoneKeepsDigitsAndALeadingPlus() {
        assertEquals("+4312345678", Strings.strippedPhone(" +43 (1) 234-56.78"))
        assertEquals("+4312", Strings.strippedPhone("Tel. +43 12"))
        assertEquals("06641234", Strings.strippedPhone("0664 / 1234"))
        // A '+' after the first digit is not a country prefix.
        assertEquals("4312", Strings.strippedPhone("43+12"))
        assertEquals("", Strings.strippedPhone("n/a"))
    }
}
