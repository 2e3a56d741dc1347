/*
 * Shows one phone number field with hint, subtitle and error lines, and exposes its text to data
 * binding through the companion adapters. setMainText writes only text that differs, getMainText
 * reads it back, and setListeners installs a watcher that reports each edit. The watcher is kept
 * in a field so that a later setListeners call can replace it. setupCountryPicker rewrites the
 * field's text directly; once setListeners has run, the watcher reports that change like a typed
 * edit. The hint and the required mark are both drawn by showHint, so either setter redraws both.
 */
package com.fm.smilefinder.ui.common

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.RowPhoneInputBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Phone input row whose "mainText" supports two-way data binding. The country picker puts the
 * chosen country's calling code in front of the number.
 */
class PhoneInputRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RowPhoneInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var hint: String? = null
    private var isRequired = false
    private var textWatcher: TextWatcher? = null

    fun setHint(hint: String?) {
        this.hint = hint
        showHint()
    }

    fun setRequired(required: Boolean) {
        isRequired = required
        showHint()
    }

    private fun showHint() {
        // With hint "Phone" and required set, the label reads "Phone *"; a null hint hides the
        // label whatever the required flag is.
        binding.hintTxt.text = if (isRequired) "$hint *" else hint
        binding.hintTxt.visibility = if (hint == null) GONE else VISIBLE
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitleTxt.text = subtitle
        binding.subtitleTxt.visibility = VISIBLE
    }

    /**
     * Only sets the message; setError decides whether it is shown.
     */
    fun setErrorText(errorText: String) {
        binding.errorTxt.text = errorText
    }

    fun setError(isError: Boolean) {
        binding.errorTxt.visibility = if (isError) VISIBLE else GONE
        val background = if (isError) R.drawable.bg_edit_error_input else R.drawable.bg_edit_input
        binding.layoutInput.setBackgroundResource(background)
    }

    /**
     * The field's start icon opens the app's country list; the choice replaces the "+code" at the
     * start of the number, e.g. "612 345" becomes "+33 612 345" for France.
     */
    fun setupCountryPicker(activity: AppCompatActivity) {
        // The dialog's chosen position indexes country_ids, so the two arrays are read as matching
        // lists in the same order.
        val countryIds = resources.getStringArray(R.array.country_ids)
        val countries = resources.getStringArray(R.array.countries)
        binding.layoutInput.setStartIconDrawable(R.drawable.ic_triangle)
        binding.layoutInput.setStartIconOnClickListener {
            AlertDialog.Builder(activity)
                .setItems(countries) { _, which ->
                    val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryIds[which])
                    // The pattern drops a leading "+", its digits and any spaces after them, e.g.
                    // "+44 123 456" becomes "123 456"; text without a leading "+" is kept whole.
                    val number = getMainText(this).replaceFirst(Regex("^\\+\\d*\\s*"), "")
                    binding.editText.setText("+$code $number")
                }
                .show()
        }
    }

    companion object Adapter {
        @BindingAdapter("mainText")
        @JvmStatic
        fun setMainText(view: PhoneInputRowView, newValue: String?) {
            // A null value compares as empty, so null against an empty field writes nothing.
            if (getMainText(view) != newValue.orEmpty()) {
                view.binding.editText.setText(newValue)
            }
        }

        @InverseBindingAdapter(attribute = "mainText")
        @JvmStatic
        fun getMainText(view: PhoneInputRowView): String {
            return view.binding.editText.text?.toString().orEmpty()
        }

        @BindingAdapter("app:mainTextAttrChanged")
        @JvmStatic
        fun setListeners(view: PhoneInputRowView, attrChange: InverseBindingListener) {
            // Removing the stored watcher first means rebinding never leaves two watchers
            // reporting the same edit.
            view.textWatcher = view.binding.editText.replaceTextWatcher(view.textWatcher) {
                attrChange.onChange()
            }
        }
    }
}
