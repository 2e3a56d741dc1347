/*
 * Builds navigation directions that leave the About screen. One action to the comment screen
 * carries a nullable candidate and a screen type, packed into a Bundle when the arguments are
 * read. The global actions are passed straight to AboutDirections. Instances come only from the
 * companion's factory functions.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.cases.CommentScreenType
import java.io.Serializable

/**
 * The private constructor means callers use only the companion functions.
 */
class AboutFragmentDirections private constructor() {
    private data class ActionAboutFragmentToCommentFragment(
        val candidate: Candidate?,
        val screenType: CommentScreenType,
    ) : NavDirections {
        /**
         * The navigation action id that the NavController resolves for this transition.
         */
        override val actionId: Int = R.id.action_aboutFragment_to_commentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the value, so a null candidate is
                // still stored under "candidate" as null.
                if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
                    result.putParcelable("candidate", this.candidate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
                    result.putSerializable("candidate", this.candidate as Serializable?)
                } else {
                    // Reached only when Candidate implements neither interface, and every read of
                    // arguments then throws.
                    throw UnsupportedOperationException(Candidate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same type-based choice applies to screenType, which is non-null, so the
                // value cast uses non-null types.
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
    }

    companion object {
        /**
         * The candidate may be null, but a screen type is required.
         */
        fun actionAboutFragmentToCommentFragment(candidate: Candidate?,
                screenType: CommentScreenType): NavDirections =
                ActionAboutFragmentToCommentFragment(candidate, screenType)

        /**
         * This and the other global actions return what AboutDirections builds, with the arguments
         * passed through unchanged.
         */
        fun actionGlobalLoginFragment(): NavDirections = AboutDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthPopupFragment(): NavDirections =
                AboutDirections.actionGlobalAuthPopupFragment()

        fun actionGlobalSignUpFragment(
            email: String,
            password: String,
            popupId: Int
        ): NavDirections = AboutDirections.actionGlobalSignUpFragment(email, password,
                popupId)

        fun actionGlobalSignUpChoiceFragment(): NavDirections =
                AboutDirections.actionGlobalSignUpChoiceFragment()

        fun actionGlobalCountriesFragment(
            title: String,
            selectedId: String,
            key: String
        ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title, selectedId,
                key)

        fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
                AboutDirections.actionGlobalSmilesGalleryFragment(index)

        fun actionGlobalProfile(): NavDirections = AboutDirections.actionGlobalProfile()
    }
}
