/*
 * Shows one labelled text field and bridges its content to two-way data binding. setMainText
 * pushes model values in, the watcher installed by setListeners signals each edit, and getMainText
 * supplies the new value. The replaceTextWatcher helper removes the watcher stored from a previous
 * call before adding a new one. Input options such as email and number input change the field's
 * configuration only when switched on; passing false leaves it as it was.
 */
package com.fm.smilefinder.ui.common

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.RowTextInputBinding

/**
 * Text input row (hint, subtitle, field, error) whose "mainText" supports two-way data binding.
 */
class TextInputRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RowTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var hint: String? = null
    private var isRequired = false
    /**
     * Holds the watcher from setListeners, so the next call can remove it before adding its own.
     */
    private var textWatcher: TextWatcher? = null

    fun setHint(hint: String?) {
        this.hint = hint
        showHint()
    }

    fun setRequired(required: Boolean) {
        isRequired = required
        showHint()
    }

    /**
     * A required row marks its hint with an asterisk; a row without a hint hides it.
     */
    private fun showHint() {
        binding.hintTxt.text = if (isRequired) "$hint *" else hint
        binding.hintTxt.visibility = if (hint == null) GONE else VISIBLE
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitleTxt.text = subtitle
        // Once set, the subtitle stays visible; no setter here hides it again.
        binding.subtitleTxt.visibility = VISIBLE
    }

    fun setErrorText(errorText: String) {
        binding.errorTxt.text = errorText
    }

    fun setError(isError: Boolean) {
        binding.errorTxt.visibility = if (isError) VISIBLE else GONE
        val background = if (isError) R.drawable.bg_edit_error_input else R.drawable.bg_edit_input
        // The error background and the error line are switched in the same call, so the field and
        // the message change together.
        binding.layoutInput.setBackgroundResource(background)
    }

    fun setSingleLine(singleLine: Boolean) {
        binding.editText.isSingleLine = singleLine
    }

    fun setEmailType(isEmail: Boolean) {
        if (isEmail) {
            // Replaces the whole input type rather than adding flags, so an earlier
            // setNumbersOnly(true) is undone.
            binding.editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    fun setNumbersOnly(numbersOnly: Boolean) {
        if (numbersOnly) {
            // Likewise replaces any earlier email type; whichever of the two setters last runs
            // with true decides the input type.
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    companion object Adapter {
        @BindingAdapter("mainText")
        @JvmStatic
        fun setMainText(view: TextInputRowView, newValue: String?) {
            // Rewriting the same text would move the cursor and echo back through the listener.
            if (getMainText(view) != newValue.orEmpty()) {
                view.binding.editText.setText(newValue)
            }
        }

        @InverseBindingAdapter(attribute = "mainText")
        @JvmStatic
        fun getMainText(view: TextInputRowView): String {
            // A null Editable reads as an empty string, so the binding never receives null from
            // this adapter.
            return view.binding.editText.text?.toString().orEmpty()
        }

        @BindingAdapter("app:mainTextAttrChanged")
        @JvmStatic
        fun setListeners(view: TextInputRowView, attrChange: InverseBindingListener) {
            // One watcher at a time: a later call replaces the earlier one.
            view.textWatcher = view.binding.editText.replaceTextWatcher(view.textWatcher) {
                attrChange.onChange()
            }
        }
    }
}

/**
 * Puts a watcher that calls onChange after each edit in place of previous, and returns it.
 */
internal fun EditText.replaceTextWatcher(previous: TextWatcher?, onChange: () -> Unit): TextWatcher {
    previous?.let { removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only afterTextChanged reports, so a single edit produces a single onChange call.
        override fun afterTextChanged(s: Editable?) = onChange()
    }
    addTextChangedListener(watcher)
    // Callers must store the result; it is the handle the next replaceTextWatcher call needs to
    // remove this watcher.
    return watcher
}
