/*
 * Turns in-app rating on or off and holds its string-to-string routes.
 */
package com.evridor.core.data.model

data class InAppRatingConfig(
    var enabled: Boolean = false,
    var routes: Map<String, String>? = null
)
