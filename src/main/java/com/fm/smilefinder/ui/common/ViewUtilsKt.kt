package com.fm.smilefinder.ui.common

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

internal fun TextInputEditText.setMultiLineCapSentencesAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // A raw input type keeps multi-line wrapping while the Enter key still shows Done.
    setRawInputType(
        InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    )

}
