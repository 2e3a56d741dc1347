/*
 * Holds the success screen's two navigation arguments and converts them to and from a Bundle under
 * the keys subtitle and type. Both arguments are required: fromBundle throws
 * IllegalArgumentException when either key is missing or holds null. The enum is stored as
 * Parcelable or Serializable depending on which it implements, and Kotlin enums are Serializable,
 * so that branch is the one taken.
 */
package com.fm.smilefinder.ui.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SuccessFragmentArgs(
  val subtitle: String,
  val type: SuccessType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subtitle", this.subtitle)
    // The checks test the class, not the value, so the outcome is the same on every call for
    // SuccessType.
    if (Parcelable::class.java.isAssignableFrom(SuccessType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
      // Sets the class loader so Parcelable or Serializable values can be resolved when read back.
      bundle.classLoader = SuccessFragmentArgs::class.java.classLoader
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __type : SuccessType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessType::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessType::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __type = bundle.get("type") as SuccessType?
        } else {
          throw UnsupportedOperationException(SuccessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SuccessFragmentArgs(__subtitle, __type)
    }
  }
}
