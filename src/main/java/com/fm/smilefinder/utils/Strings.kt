package com.fm.smilefinder.utils

object Strings {
    /**
     * The phone number as stored and dialled: its digits, after a '+' when one comes before the
     * first digit; spaces, dashes, dots, brackets and any other characters are dropped.
     */
    fun strippedPhone(phone: String): String {
        val digits = phone.filter { it in '0'..'9' }
        return if (phone.takeWhile { it !in '0'..'9' }.contains('+')) "+$digits" else digits
    }
}
