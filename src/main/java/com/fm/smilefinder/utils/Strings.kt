package com.fm.smilefinder.utils

object Strings {
    /**
     * The phone number as stored: its digits alone ('+', spaces, dashes, dots, brackets and any
     * other characters are dropped); the profile shows it after a "+".
     */
    fun strippedPhone(phone: String): String = phone.filter { it in '0'..'9' }
}
