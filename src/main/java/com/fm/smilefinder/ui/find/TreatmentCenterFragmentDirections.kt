/*
 * Lists the navigation actions available from the treatment center screen. Only the move to the
 * comment screen carries arguments of its own. A private data class holds the candidate and screen
 * type and packs them into a new Bundle each time arguments is read, and the companion factory is
 * the only way to create it. The remaining actions forward their parameters unchanged to
 * FindDirections.
 */
package com.fm.smilefinder.ui.find

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fm.smilefinder.FindDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.cases.CommentScreenType

import java.io.Serializable

class TreatmentCenterFragmentDirections private constructor() {

    /**
     * Private, so callers obtain it only through the companion factory; being a data class gives
     * value equality over the two arguments.
     */
    private data class ActionTreatmentCenterFragmentToCommentFragment(
        val candidate: Candidate?,
        val screenType: CommentScreenType
    ) : NavDirections {

        /**
         * The navigation graph resolves this action id to the comment destination.
         */
        override val actionId = R.id.action_treatmentCenterFragment_to_commentFragment

        /**
         * A fresh Bundle is built on every read, so later changes to one returned Bundle do not
         * affect the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
                    // The candidate may be null; the nullable cast lets a null be stored under
                    // "candidate" rather than leaving the key out.
                    result.putParcelable("candidate", candidate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
                    result.putSerializable("candidate", candidate as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        Candidate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // An enum such as CommentScreenType implements Serializable, so it takes the
                // second branch unless it also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
                    result.putParcelable("screenType", screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
                    result.putSerializable("screenType", screenType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CommentScreenType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }


    companion object {
        fun actionTreatmentCenterFragmentToCommentFragment(
            candidate: Candidate?,
            screenType: CommentScreenType
        ): NavDirections =
            ActionTreatmentCenterFragmentToCommentFragment(candidate, screenType)

        /**
         * These global actions add nothing of their own; each forwards its arguments to the
         * matching FindDirections factory, so their behaviour is defined there.
         */
        fun actionGlobalLoginFragment() = FindDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthPopupFragment() = FindDirections.actionGlobalAuthPopupFragment()

        fun actionGlobalSignUpFragment(
            email: String,
            password: String,
            popupId: Int
        ) = FindDirections.actionGlobalSignUpFragment(email, password, popupId)

        fun actionGlobalSignUpChoiceFragment() =
            FindDirections.actionGlobalSignUpChoiceFragment()

        fun actionGlobalCountriesFragment(
            title: String,
            selectedId: String,
            key: String
        ) = FindDirections.actionGlobalCountriesFragment(
            title,
            selectedId,
            key
        )

        fun actionGlobalProfile() = FindDirections.actionGlobalProfile()
    }
}
