/*
 * Maps stored strings to the onboarding view kinds; ANIMATION matches the string LOTTIE, not its
 * own name.
 */
package com.evridor.wepod.system.enums

enum class OnBoardingViewType(val value: String) {
    IMAGE("IMAGE"),
    ANIMATION("LOTTIE");

    companion object {
        // Unknown values fall back to IMAGE
        fun fromValue(value: String): OnBoardingViewType =
            values().firstOrNull { it.value == value } ?: IMAGE
    }
}
