/*
 * Row view with a title, a switch and a required mark, supporting two-way data binding on "value".
 * value reads and writes the switch's checked state directly, with no separate field. setListeners
 * installs the switch's checked-change listener to call onChange, and setOnValueChangeListener
 * sets that same single listener, so whichever is called last replaces the other.
 */
package com.fm.smilefinder.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fm.smilefinder.databinding.RowSwitchBinding

class SwitchRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RowSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.titleTxt.text = title
    }

    fun setTitleColor(color: Int) {
        binding.titleTxt.setTextColor(color)
    }

    /**
     * There is no backing field, so value always reflects what the switch shows.
     */
    var value: Boolean
        get() = binding.valueSwitch.isChecked
        set(newValue) {
            binding.valueSwitch.isChecked = newValue
        }

    /**
     * Only the title text is clickable through this listener; the switch handles its own toggling.
     */
    fun setOnTitleClickListener(listener: View.OnClickListener) {
        binding.titleTxt.setOnClickListener(listener)
    }

    fun setOnValueChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.valueSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * GONE removes the mark from the layout so it takes no space; VISIBLE shows it.
     */
    fun setRequired(isRequired: Boolean) {
        if (isRequired) {
            binding.requiredMarkTxt.visibility = VISIBLE
        } else {
            binding.requiredMarkTxt.visibility = GONE
        }
    }

    companion object Adapter {
        @BindingAdapter("value")
        @JvmStatic
        fun setMainValue(view: SwitchRowView, newValue: Boolean) {
            // The equality check skips rewriting a state the switch already shows.
            if (view.value != newValue) {
                view.value = newValue
            }
        }

        @InverseBindingAdapter(attribute = "value")
        @JvmStatic
        fun getMainValue(view: SwitchRowView): Boolean {
            return view.value
        }

        @BindingAdapter("app:valueAttrChanged")
        @JvmStatic
        fun setListeners(view: SwitchRowView, attrChange: InverseBindingListener) {
            // Both listener arguments are ignored; the binding reads the new state back through
            // getMainValue.
            view.binding.valueSwitch.setOnCheckedChangeListener { _, _ ->
                attrChange.onChange()
            }
        }
    }
}
