/*
 * Change marker with three values: unchanged, updated or deleted.
 */
package com.fm.smilefinder.sources.cases.data

enum class ChangeStatus {UNCHANGED, UPDATED, DELETED }
