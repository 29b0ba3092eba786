/*
 * Serializable pair of a redirect URL and a boolean flag.
 */
package com.evridor.feature.authentication.common

import kotlinx.serialization.Serializable

/**
 * Both defaults let kotlinx decoding succeed when a field is absent.
 */
@Serializable
data class GraphSsoRedirect(
    val isChromeTabRequired: Boolean = false,
    val url: String = ""
)
