/*
 * Sign-in methods; reportLogin and reportSignUp send the name as method.
 */
package com.fm.smilefinder.utils

enum class AnalyticsAuthProviderEvent {
    Facebook, Google, Email, LocalAuth
}
