/*
 * Wraps one optional route string, which defaults to null when no value is given.
 */
package com.evridor.wepod.data.model

data class FeatureInfoResponse(
    var route: String? = null
)
