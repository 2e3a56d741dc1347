/*
 * Pairs a country with an optional letter heading, where null means no heading.
 */
package com.fm.smilefinder.ui.content.countries

data class SectionCountry(
    val country: Country,
    val sectionKey: String? = null
)
