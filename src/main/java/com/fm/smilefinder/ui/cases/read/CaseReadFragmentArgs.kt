/*
 * Writes the required candidate navigation argument into a Bundle and reads it back. Candidate is
 * stored as Parcelable if it implements that interface, or else as Serializable; if it implements
 * neither, both directions throw UnsupportedOperationException. fromBundle also throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.fm.smilefinder.ui.cases.read

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fm.smilefinder.sources.cases.data.Candidate
import java.io.Serializable

data class CaseReadFragmentArgs(val candidate: Candidate) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
            result.putParcelable("candidate", this.candidate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
            result.putSerializable("candidate", this.candidate as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Candidate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaseReadFragmentArgs {
            // The class loader is set before reading so the stored candidate's class can be
            // resolved.
            bundle.classLoader = CaseReadFragmentArgs::class.java.classLoader
            val __candidate : Candidate?
            if (bundle.containsKey("candidate")) {
                if (Parcelable::class.java.isAssignableFrom(Candidate::class.java) ||
                    Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
                    // Both storage forms are read back through the untyped get and cast to a
                    // nullable Candidate.
                    __candidate = bundle.get("candidate") as Candidate?
                } else {
                    throw UnsupportedOperationException(
                        Candidate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, because the argument is
                // non-null.
                if (__candidate == null) {
                    throw IllegalArgumentException("Argument \"candidate\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"candidate\" is missing and does not have an android:defaultValue")
            }
            return CaseReadFragmentArgs(__candidate)
        }
    }
}
