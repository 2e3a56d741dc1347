/*
 * Builds navigation directions out of the gallery screen. The one local action packs an optional
 * candidate and a comment screen type into a Bundle keyed by their argument names. Every other
 * factory forwards to the global action of the same name on AboutDirections, passing the same
 * arguments. The constructor is private, so callers use only the companion functions.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.cases.CommentScreenType
import java.io.Serializable

class SmilesGalleryFragmentDirections private constructor() {
    /**
     * Kept private; callers see it only as NavDirections through the companion factory.
     */
    private data class ActionSmilesGalleryFragmentToCommentFragment(
        val candidate: Candidate?,
        val screenType: CommentScreenType
    ) : NavDirections {
        override val actionId: Int = R.id.action_smilesGalleryFragment_to_commentFragment
        /**
         * Rebuilt on each read. The put method is chosen by whether the declared class implements
         * Parcelable or Serializable, and a class that implements neither throws here, at
         * navigation time, not when the action is created.
         */
        override val arguments: Bundle
            @Suppress("CanBeVal")
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
                    // The cast is nullable, so a null candidate is stored as a null value under
                    // the key rather than being left out.
                    __result.putParcelable("candidate", this.candidate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
                    __result.putSerializable("candidate", this.candidate as Serializable?)
                } else {
                    throw UnsupportedOperationException(Candidate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
                    // screenType is non-null, so a non-nullable cast is used. An enum falls
                    // through to the Serializable branch, because every Kotlin enum is
                    // Serializable.
                    __result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
                    __result.putSerializable("screenType", this.screenType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(CommentScreenType::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    companion object {
        fun actionSmilesGalleryFragmentToCommentFragment(candidate: Candidate?,
                screenType: CommentScreenType): NavDirections =
                ActionSmilesGalleryFragmentToCommentFragment(candidate, screenType)

        /**
         * Exposes the global action from this class too, so the gallery can reach it through its
         * own directions.
         */
        fun actionGlobalLoginFragment(): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthPopupFragment(): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalAuthPopupFragment()

        fun actionGlobalSignUpFragment(email: String, password: String, popupId: Int): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalSignUpFragment(email, password,
                popupId)

        fun actionGlobalSignUpChoiceFragment(): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalSignUpChoiceFragment()

        fun actionGlobalCountriesFragment(title: String, selectedId: String, key: String,
                ): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalCountriesFragment(title,
                selectedId, key)

        fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalSmilesGalleryFragment(index)

        fun actionGlobalProfile(): NavDirections =
                com.fm.smilefinder.AboutDirections.actionGlobalProfile()
    }
}
