/*
 * Holds two home-page badge settings, each defaulting to disabled with empty text and type zero.
 */
package com.evridor.core.data.model

data class HomePageMessageConfig(
    val twoFactorBadge: HomePageMessageBadge = HomePageMessageBadge(),
    val nativeFingerPrintBadge: HomePageMessageBadge = HomePageMessageBadge()
) {
    data class HomePageMessageBadge(
        val enabled: Boolean = false,
        val title: String = "",
        val description: String = "",
        val type: Int = 0
    )
}
