/*
 * Holds a single process-wide, nullable CaseViewData that any code can read or replace. Nothing
 * here resets it.
 */
package com.fm.smilefinder.ui.cases.edit

object CaseDataHolder {
    var data: CaseViewData? = null
}
