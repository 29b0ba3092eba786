/*
 * Lists the onboarding view kinds; ANIMATION's value is "LOTTIE".
 */
package com.evridor.wepod.presentation.screens.onboarding.enums

enum class OnBoardingViewType(val value: String) {
    IMAGE("IMAGE"), ANIMATION("LOTTIE");

    companion object {

    }
}
