/*
 * Holds an on/off flag and an optional string-to-string map that may be null.
 */
package com.evridor.wepod.model.response

data class InAppRatingConfig(
    val enabled: Boolean,
    val routes: Map<String, String>?
)
