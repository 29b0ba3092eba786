/*
 * Holds an enabled flag and an optional map of string routes.
 */
package com.evridor.wepod.data.model.response

data class InAppRatingConfig(
    val enabled: Boolean,
    val routes: Map<String, String>?
)
