/*
 * Lists onboarding view kinds with their string values; ANIMATION carries LOTTIE.
 */
package com.evridor.wepod.presentation.screens.splash.onboarding.enums

enum class OnBoardingViewType(val value: String) {
    IMAGE("IMAGE"),
    ANIMATION("LOTTIE");

    companion object
}
