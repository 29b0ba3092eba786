/*
 * Holds one onboarding page's text, with image and animation URLs defaulting to null.
 */
package com.evridor.wepod.data.model

data class OnBoardingResponse(
    val title: String,
    val description: String,
    val imageUrl: String? = null,
    val startAnimationUrl: String? = null,
    val idleAnimationUrl: String? = null
)
