/*
 * Row view with a title and a checkbox icon whose "value" supports two-way data binding. The
 * checked state lives in isValueSelected, and the value setter keeps the icon in step with it. A
 * click on the row toggles the state and then notifies the binding listener, which reads the new
 * state back through getMainValue.
 */
package com.fm.smilefinder.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.RowCheckboxBinding

class CheckBoxRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RowCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.titleTxt.text = title
    }

    fun setTextSize(textSize: Int) {
        binding.titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    }

    /**
     * Backing flag for value. The icon changes only through value's setter, so writing this field
     * directly would leave the icon stale.
     */
    private var isValueSelected = false
    var value: Boolean
        get() = isValueSelected
        set(newValue) {
            isValueSelected = newValue
            val icon = if (newValue) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox
            binding.boxImg.setImageResource(icon)
        }

    companion object Adapter {
        @BindingAdapter("value")
        @JvmStatic
        fun setMainValue(view: CheckBoxRowView, newValue: Boolean) {
            // The equality check skips a redundant icon reload when the binding pushes the state
            // the view already has.
            if (view.value != newValue) {
                view.value = newValue
            }
        }

        @InverseBindingAdapter(attribute = "value")
        @JvmStatic
        fun getMainValue(view: CheckBoxRowView): Boolean {
            return view.value
        }

        @BindingAdapter("app:valueAttrChanged")
        @JvmStatic
        fun setListeners(view: CheckBoxRowView, attrChange: InverseBindingListener) {
            // The whole row is the click target. Setting this replaces any other click listener on
            // mainLayout.
            view.binding.mainLayout.setOnClickListener {
                // The state is toggled before onChange, so the inverse adapter reads the new
                // value.
                view.value = !view.isValueSelected
                attrChange.onChange()
            }
        }
    }

}
