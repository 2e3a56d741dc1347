/*
 * Keeps the profile form data alive while the fragment is destroyed and recreated.
 */
package com.fm.smilefinder.ui.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private var storedViewData: EditProfileViewData? = null
    val viewData: EditProfileViewData get() = storedViewData!!

    fun updateViewData(data: EditProfileViewData) {
        // Only the first call stores its data; later calls from a recreated fragment are ignored.
        if (storedViewData == null) storedViewData = data
    }
}
