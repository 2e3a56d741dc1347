/*
 * Carries the single required argument of the treatment center screen, a TreatmentCenter under the
 * key "tc", and converts it to and from a Bundle. Both directions pick the storage form by
 * checking at runtime which interface TreatmentCenter implements, Parcelable first and
 * Serializable second. They throw if it implements neither.
 */
package com.fm.smilefinder.ui.find

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.fm.smilefinder.sources.tc.data.TreatmentCenter

import java.io.Serializable

data class TreatmentCenterFragmentArgs(
    val tc: TreatmentCenter
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()

        // Parcelable is tested first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TreatmentCenter::class.java)) {
            result.putParcelable("tc", tc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreatmentCenter::class.java)) {
            result.putSerializable("tc", tc as Serializable)
        } else {
            throw UnsupportedOperationException(
                TreatmentCenter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TreatmentCenterFragmentArgs {
            // Lets the Bundle find the app's own classes when it unmarshals the stored
            // TreatmentCenter.
            bundle.classLoader = TreatmentCenterFragmentArgs::class.java.classLoader

            val tc : TreatmentCenter

            // An absent key and a key holding null fail with different IllegalArgumentException
            // messages.
            if (bundle.containsKey("tc")) {
                if (Parcelable::class.java.isAssignableFrom(TreatmentCenter::class.java) ||
                    Serializable::class.java.isAssignableFrom(TreatmentCenter::class.java)) {
                    // The cast to a nullable type lets a stored null reach the elvis branch
                    // instead of failing as a cast.
                    tc = bundle.get("tc") as TreatmentCenter?
                        ?: throw IllegalArgumentException("Argument \"tc\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TreatmentCenter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"tc\" is missing and does not have an android:defaultValue")
            }

            return TreatmentCenterFragmentArgs(tc)
        }
    }
}
