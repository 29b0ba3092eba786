/*
 * One onboarding entry with image URL, title and description, all defaulting to null.
 */
package com.evridor.core.data.model

data class OnBoardingImageType(
    val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null
)
