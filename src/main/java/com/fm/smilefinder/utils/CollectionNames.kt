/*
 * Gathers collection name strings in one place; they are case-sensitive, so faq maps to uppercase
 * FAQ.
 */
package com.fm.smilefinder.utils

object CollectionNames {
    const val faq = "FAQ"
    const val resources = "resources"
    const val knownUsers = "knownUsers"
    const val ideas = "ideas"
    const val comments = "comments"
    const val timeline = "timeline"
    const val candidates = "candidates"
}
