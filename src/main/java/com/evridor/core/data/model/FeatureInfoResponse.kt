/*
 * Holds an optional route string, null by default.
 */
package com.evridor.core.data.model

data class FeatureInfoResponse(
    var route: String? = null
)
