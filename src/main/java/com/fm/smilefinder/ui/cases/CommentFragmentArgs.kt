/*
 * Holds the two arguments the comment screen receives and converts them to and from a Bundle under
 * the keys "candidate" and "screenType". toBundle picks putParcelable or putSerializable by which
 * interface each class implements, and fromBundle reads the same keys back. Both keys must be
 * present. candidate may be null, but screenType may not.
 */
package com.fm.smilefinder.ui.cases

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fm.smilefinder.sources.cases.data.Candidate
import java.io.Serializable

/**
 * A null candidate is allowed, but fromBundle still requires its key to exist in the bundle.
 */
data class CommentFragmentArgs(
  val candidate: Candidate?,
  val screenType: CommentScreenType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the value, so a null candidate is still written under its
    // key, which fromBundle later needs.
    if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
      result.putParcelable("candidate", this.candidate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
      result.putSerializable("candidate", this.candidate as Serializable?)
    } else {
      throw UnsupportedOperationException(Candidate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // CommentScreenType is a Kotlin enum and therefore Serializable, so this falls through to
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
      result.putParcelable("screenType", this.screenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
      result.putSerializable("screenType", this.screenType as Serializable)
    } else {
      throw UnsupportedOperationException(CommentScreenType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // The class loader is set before any read so the bundle can unmarshal the app's own
      // Parcelable or Serializable classes.
      bundle.classLoader = CommentFragmentArgs::class.java.classLoader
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
        // The key is checked even though candidate is nullable, so callers must pass an explicit
        // null rather than leave the key out.
        throw IllegalArgumentException("Required argument \"candidate\" is missing and does not have an android:defaultValue")
      }
      val __screenType : CommentScreenType?
      if (bundle.containsKey("screenType")) {
        if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
          __screenType = bundle.get("screenType") as CommentScreenType?
        } else {
          throw UnsupportedOperationException(CommentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null passes the containsKey check, so null is rejected here
        // instead.
        if (__screenType == null) {
          throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__candidate, __screenType)
    }
  }
}
