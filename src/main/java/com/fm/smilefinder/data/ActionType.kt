/*
 * Lists the kinds of action: call, SMS, email, link, share and deep link.
 */
package com.fm.smilefinder.data

enum class ActionType {
  CALL,
  SMS,
  EMAIL,
  LINK,
  SHARE,
  DEEP_LINK
}
