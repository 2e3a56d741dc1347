/*
 * Holds one optional text per language code and returns the one matching the app's lang_key
 * resource. It falls back to English, then to an empty string.
 */
package com.fm.smilefinder.data

import android.content.Context
import com.fm.smilefinder.R

data class LocalisedString(
  val en: String? = null,

  val fr: String? = null,

  val es: String? = null,

  val hi: String? = null,

  val id: String? = null,

  val pt: String? = null
) {
  /**
   * For example, if lang_key is "fr", fr is null and en is "Hi", the result is "Hi".
   */
  fun value(context: Context): String {
    val emptyString = ""
    val uiValue = uiValue(context)
    val defaultValue = en ?: emptyString
    return enableNewLineFor(uiValue ?: defaultValue)
  }

  /**
   * Turns each literal backslash-n pair into a real line break.
   */
  private fun enableNewLineFor(string: String): String = string.replace("\\n", "\n")

  private fun uiValue(context: Context): String? {
    val selectedKey = context.getString(R.string.lang_key)
    // Any other key gives null, so value() falls back to en.
    return when (selectedKey) {
      "en" -> en
      "fr" -> fr
      "es" -> es
      "hi" -> hi
      "id" -> id
      "pt" -> pt
      else -> null
    }
  }
}
