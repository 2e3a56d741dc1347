/*
 * Holds an action's optional localised title and value plus its type string.
 */
package com.fm.smilefinder.data

data class Action(
  val title: LocalisedString? = null,

  val type: String = "",

  val value: LocalisedString? = null
)
