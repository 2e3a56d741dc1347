/*
 * Keeps one SignUpViewData per view model: the first instance passed to updateViewData is kept,
 * and later calls are ignored.
 */
package com.fm.smilefinder.ui.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var viewData: SignUpViewData? = null

    /**
     * Until data has been stored, each call returns a new, unshared empty instance.
     */
    fun getViewData(): SignUpViewData = viewData ?: SignUpViewData()

    fun updateViewData(data: SignUpViewData) {
        if (viewData == null) {
            viewData = data
        }
    }
}
