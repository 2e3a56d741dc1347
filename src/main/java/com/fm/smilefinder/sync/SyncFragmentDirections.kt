/*
 * Builds the navigation action from the sync screen to the success screen. It packs a subtitle and
 * a SuccessType into the argument Bundle that the destination reads.
 */
package com.fm.smilefinder.sync

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.ui.content.SuccessType
import java.io.Serializable

public class SyncFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when their subtitle and type match.
     */
    private data class ActionSyncFragmentToSuccessFragment(
        public val subtitle: String,
        public val type: SuccessType,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_syncFragment_to_successFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subtitle", this.subtitle)
                // The check runs on the class, not on the value. Its result is therefore the same
                // on every call, and the type is stored under the "type" key.
                if (Parcelable::class.java.isAssignableFrom(SuccessType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // Reached only when SuccessType is neither Parcelable nor Serializable; the
                    // error is thrown each time arguments is read.
                    throw UnsupportedOperationException(SuccessType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * This is the only way to create the action, since the outer class cannot be instantiated.
         */
        public fun actionSyncFragmentToSuccessFragment(subtitle: String, type: SuccessType):
                NavDirections = ActionSyncFragmentToSuccessFragment(subtitle, type)
    }
}
