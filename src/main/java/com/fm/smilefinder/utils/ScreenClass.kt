/*
 * Enumerates lowercase screen identifiers, grouped by area: profile, signup, resources, treatment
 * centers and the case flow steps.
 */
package com.fm.smilefinder.utils

enum class ScreenClass {
    faq,

    timeline,

    smiletrain,

    smilesGrid,

    smilesGallery,

    profileRead, profileDelete, profilePassword, profileEdit,

    login,

    auth,

    forgotPassword,

    signupChoice, signupFinish,

    resourcesDefault, resourcesChooser,

    treatmentCenters, treatmentCenterDetails,

    casesList, caseProfile, caseComment, caseClose, caseStep1, caseStep2, caseStep3,

    idea

}
