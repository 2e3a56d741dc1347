/*
 * Builds the NavDirections for each navigation action that starts from the case read screen. Each
 * private data class pairs an action id from R.id with an arguments getter that writes its fields
 * into a new Bundle under fixed keys. The companion exposes factory functions that return these
 * classes only as NavDirections. The global actions are not built here but are forwarded to
 * RegisterDirections. Because the classes are data classes, two directions with equal arguments
 * compare equal.
 */
package com.fm.smilefinder.ui.cases.read

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.RegisterDirections
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.cases.CommentScreenType
import java.io.Serializable

class CaseReadFragmentDirections private constructor() {
    /**
     * This action leads to the comment screen. The candidate may be null, but a screenType is
     * always required.
     */
    private data class ActionCaseReadFragmentToCommentFragment(
        val candidate: Candidate?,
        val screenType: CommentScreenType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_caseReadFragment_to_commentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null candidate still produces a "candidate" entry with a null value, because
                // the cast is to a nullable type.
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
                // screenType goes through the same Parcelable-then-Serializable choice, using
                // non-null casts because the field cannot be null.
                if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CommentScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * This action leads to the resource chooser and passes the key string unchanged under "key".
     */
    private data class ActionCaseReadFragmentToResourceChooserFragment(
        val key: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_caseReadFragment_to_resourceChooserFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                return result
            }
    }

    /**
     * This action leads to the case steps destination and carries a possibly null candidate,
     * stored the same way as in the comment action.
     */
    private data class ActionCaseReadFragmentToCaseSteps(
        val candidate: Candidate?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_caseReadFragment_to_case_steps

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
    }

    /**
     * This action leads to the image screen and passes both strings as plain String extras.
     */
    private data class ActionCaseReadFragmentToImageFragment(
        val imageUrl: String,
        val titleName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_caseReadFragment_to_imageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("imageUrl", this.imageUrl)
                result.putString("titleName", this.titleName)
                return result
            }
    }

    /**
     * Factory functions return the private action classes as NavDirections, so callers cannot
     * construct those classes directly.
     */
    companion object {
        fun actionCaseReadFragmentToCommentFragment(
            candidate: Candidate?,
            screenType: CommentScreenType
        ): NavDirections =
                ActionCaseReadFragmentToCommentFragment(
                    candidate, screenType)

        fun actionCaseReadFragmentToResourceChooserFragment(key: String): NavDirections =
                ActionCaseReadFragmentToResourceChooserFragment(key)

        fun actionCaseReadFragmentToCaseSteps(candidate: Candidate?): NavDirections =
                ActionCaseReadFragmentToCaseSteps(candidate)

        fun actionCaseReadFragmentToImageFragment(imageUrl: String, titleName: String): NavDirections
                = ActionCaseReadFragmentToImageFragment(imageUrl, titleName)

        /**
         * Global actions delegate to RegisterDirections, so their action ids and argument keys are
         * defined there.
         */
        fun actionGlobalLoginFragment(): NavDirections =
                RegisterDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthPopupFragment(): NavDirections =
                RegisterDirections.actionGlobalAuthPopupFragment()

        /**
         * email, password and popupId are forwarded unchanged, in the same order.
         */
        fun actionGlobalSignUpFragment(
            email: String,
            password: String,
            popupId: Int
        ): NavDirections = RegisterDirections.actionGlobalSignUpFragment(email, password,
                popupId)

        fun actionGlobalSignUpChoiceFragment(): NavDirections =
                RegisterDirections.actionGlobalSignUpChoiceFragment()

        /**
         * title, selectedId and key are passed through as given, with no checks in this class.
         */
        fun actionGlobalCountriesFragment(
            title: String,
            selectedId: String,
            key: String
        ): NavDirections = RegisterDirections.actionGlobalCountriesFragment(title,
                selectedId, key)

        fun actionGlobalProfile(): NavDirections = RegisterDirections.actionGlobalProfile()
    }
}
