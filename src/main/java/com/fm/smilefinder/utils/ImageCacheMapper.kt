/*
 * Resolves string ids to drawable resources compiled into the app through a fixed lookup table.
 */
package com.fm.smilefinder.utils

import com.fm.smilefinder.R

/**
 * Maps a cache id to a bundled drawable
 */
object ImageCacheMapper {
    /**
     * Matching is exact and case-sensitive, so "v1_feed_1" yields R.drawable.ic_cache_feed_1,
     * while "V1_feed_1" or a blank id yields null. Callers must handle null for any id not listed.
     * Adding an image means adding both the drawable and a branch here.
     */
    fun imageResForId(cacheId: String): Int? {
        return when (cacheId) {
            "v1_9_reasons_to_smile" -> R.drawable.ic_cache_9_reasons
            "v1_about_cleft" -> R.drawable.ic_cache_about_info
            "v1_app_user_trainee" -> R.drawable.ic_cache_app_user_trainee
            "v1_cleft_care_timeline" -> R.drawable.ic_cache_cleft_care
            "v1_elderly_patient" -> R.drawable.ic_cache_elderly_patient
            "v1_feed_1" -> R.drawable.ic_cache_feed_1
            "v1_feed_2" -> R.drawable.ic_cache_feed_2
            "v1_feed_3" -> R.drawable.ic_cache_feed_3
            "v1_feeding_recommendations" -> R.drawable.ic_cache_feeding_recommendations
            "v1_hospital_stay" -> R.drawable.ic_cache_hospital_stay
            "v1_image_cleft_bilateral_palate" -> R.drawable.ic_cache_image_cleft_bilateral_palate
            "v1_image_cleft_palate_isolated" -> R.drawable.ic_cache_image_cleft_palate_isolated
            "v1_image_cleft_palate_isolated_uvula" -> R.drawable.ic_cache_image_cleft_palate_isolated_uvula
            "v1_image_cleft_palate_submucous" -> R.drawable.ic_cache_image_cleft_palate_submucous
            "v1_image_cleft_unilateral" -> R.drawable.ic_cache_image_cleft_unilateral
            "v1_mouth_examination" -> R.drawable.ic_cache_mouth_examination
            "v1_nurse_mother_patient" -> R.drawable.ic_cache_nurse_mother_patient
            "v1_ready_for_surgery" -> R.drawable.ic_cache_ready_for_surgery

            "v1_speech_app_users" -> R.drawable.ic_cache_speech_app_users
            "v1_treatment_speech_therapy" -> R.drawable.ic_cache_treatment_speech_therapy
            else -> null
        }
    }
}
