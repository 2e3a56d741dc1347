/*
 * Supplies a fixed, in-code list of fifteen patient examples built only from Android resource IDs,
 * unlike the Firestore-mapped about models beside it. Each entry pairs a string resource for its
 * title with a small and a large drawable. The class stores only integers, so callers must resolve
 * them through Android resources before showing anything. The list order follows the resource
 * numbering from 1 to 15.
 */
package com.fm.smilefinder.sources.about.data

import androidx.annotation.DrawableRes
import com.fm.smilefinder.R

data class SmilePatient(
    val title: Int,
    @DrawableRes val image: Int,
    @DrawableRes val bigImage: Int
) {

    /**
     * Lets the catalogue be read as SmilePatient.all() without first creating an instance.
     */
    companion object {
        /**
         * listOf runs on every call, so each call returns a new list and callers should not rely
         * on identity between calls. To add a patient, create matching smile_patient_N,
         * photo_patient_N and big_photo_patient_N resources and append an entry here. A missing
         * resource makes the R reference fail to compile.
         */
        fun all(): List<SmilePatient> = listOf(
            SmilePatient(
                title = R.string.smile_patient_1,
                image = R.drawable.photo_patient_1,
                bigImage = R.drawable.big_photo_patient_1,
            ),
            SmilePatient(
                title = R.string.smile_patient_2,
                image = R.drawable.photo_patient_2,
                bigImage = R.drawable.big_photo_patient_2,
            ),
            SmilePatient(
                title = R.string.smile_patient_3,
                image = R.drawable.photo_patient_3,
                bigImage = R.drawable.big_photo_patient_3,
            ),
            SmilePatient(
                title = R.string.smile_patient_4,
                image = R.drawable.photo_patient_4,
                bigImage = R.drawable.big_photo_patient_4,
            ),
            SmilePatient(
                title = R.string.smile_patient_5,
                image = R.drawable.photo_patient_5,
                bigImage = R.drawable.big_photo_patient_5,
            ),
            SmilePatient(
                title = R.string.smile_patient_6,
                image = R.drawable.photo_patient_6,
                bigImage = R.drawable.big_photo_patient_6,
            ),
            SmilePatient(
                title = R.string.smile_patient_7,
                image = R.drawable.photo_patient_7,
                bigImage = R.drawable.big_photo_patient_7,
            ),
            SmilePatient(
                title = R.string.smile_patient_8,
                image = R.drawable.photo_patient_8,
                bigImage = R.drawable.big_photo_patient_8,
            ),
            SmilePatient(
                title = R.string.smile_patient_9,
                image = R.drawable.photo_patient_9,
                bigImage = R.drawable.big_photo_patient_9,
            ),
            SmilePatient(
                title = R.string.smile_patient_10,
                image = R.drawable.photo_patient_10,
                bigImage = R.drawable.big_photo_patient_10,
            ),
            SmilePatient(
                title = R.string.smile_patient_11,
                image = R.drawable.photo_patient_11,
                bigImage = R.drawable.big_photo_patient_11,
            ),
            SmilePatient(
                title = R.string.smile_patient_12,
                image = R.drawable.photo_patient_12,
                bigImage = R.drawable.big_photo_patient_12,
            ),
            SmilePatient(
                title = R.string.smile_patient_13,
                image = R.drawable.photo_patient_13,
                bigImage = R.drawable.big_photo_patient_13,
            ),
            SmilePatient(
                title = R.string.smile_patient_14,
                image = R.drawable.photo_patient_14,
                bigImage = R.drawable.big_photo_patient_14,
            ),
            SmilePatient(
                title = R.string.smile_patient_15,
                image = R.drawable.photo_patient_15,
                bigImage = R.drawable.big_photo_patient_15,
            ),
        )
    }
}
