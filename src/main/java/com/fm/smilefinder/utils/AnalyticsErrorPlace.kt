/*
 * Places where errors occur, sent as place by reportProblem.
 */
package com.fm.smilefinder.utils

enum class AnalyticsErrorPlace {
    remote_tc, create_case, edit_case, export_cases, comment_case, close_case,
    login, registration, reset_password, sso, edit_profile, delete_profile, sync, idea
}
