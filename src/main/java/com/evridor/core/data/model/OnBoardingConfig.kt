/*
 * Onboarding setup with an optional type and image-entry list, both null by default.
 */
package com.evridor.core.data.model

data class OnBoardingConfig(
    val type: String? = null,
    val list: ArrayList<OnBoardingImageType>? = null
)
