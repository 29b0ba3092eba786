/*
 * Requires title and description; the image and both animation URLs default to null.
 */
package com.evridor.wepod.data.model.response

data class OnBoardingResponse(
    val title: String,
    val description: String,
    val imageUrl: String? = null,
    val startAnimationUrl: String? = null,
    val idleAnimationUrl: String? = null
)
