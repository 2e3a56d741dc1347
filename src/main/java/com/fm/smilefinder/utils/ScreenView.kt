/*
 * Enumerates PascalCase screen identifiers, one constant for each named screen or flow.
 */
package com.fm.smilefinder.utils

enum class ScreenView {
    About,
    Login,
    ForgotPassword,
    SignUp,
    Auth,
    Profile,
    Resources,
    TreatmentCenters,
    TreatmentCenterDetails,
    CaseRegistration,
    CaseEdit,
    CasesList,
    CaseProfile,
    Idea
}
