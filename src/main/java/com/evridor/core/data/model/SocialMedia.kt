/*
 * Social media entry; all three fields are nullable and none has a default.
 */
package com.evridor.core.data.model

data class SocialMedia(
    val title: String?,
    val hashIcon: String?,
    val url: String?,
)
