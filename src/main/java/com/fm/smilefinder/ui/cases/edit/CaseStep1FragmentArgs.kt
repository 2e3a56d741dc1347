/*
 * Carries the nullable Candidate argument for the first case step through a navigation Bundle
 * under the key "candidate". toBundle writes it as Parcelable or Serializable, depending on which
 * interface Candidate implements, and fromBundle reads it back, so the two must keep using the
 * same key.
 */
package com.fm.smilefinder.ui.cases.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fm.smilefinder.sources.cases.data.Candidate
import java.io.Serializable

data class CaseStep1FragmentArgs(
    val candidate: Candidate?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null candidate still takes this branch
        // and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
            result.putParcelable("candidate", this.candidate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
            result.putSerializable("candidate", this.candidate as Serializable?)
        } else {
            throw UnsupportedOperationException(Candidate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaseStep1FragmentArgs {
            // The class loader is set before reading so that a Parcelable Candidate can be
            // unparcelled with this class's loader.
            bundle.classLoader = CaseStep1FragmentArgs::class.java.classLoader
            val __candidate : Candidate?
            if (bundle.containsKey("candidate")) {
                if (Parcelable::class.java.isAssignableFrom(Candidate::class.java) ||
                    Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
                    __candidate = bundle.get("candidate") as Candidate?
                } else {
                    throw UnsupportedOperationException(Candidate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even when its value is null: a missing key throws here,
                // while a stored null gives args with a null candidate.
                throw IllegalArgumentException("Required argument \"candidate\" is missing and does not have an android:defaultValue")
            }
            return CaseStep1FragmentArgs(__candidate)
        }
    }
}
