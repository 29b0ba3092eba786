/*
 * Holds one page's title and description plus three optional URLs, each defaulting to null.
 */
package com.evridor.wepod.model.response

data class OnBoardingResponse(
    val title: String,
    val description: String,
    val imageUrl: String? = null,
    val startAnimationUrl: String? = null,
    val idleAnimationUrl: String? = null,
)
