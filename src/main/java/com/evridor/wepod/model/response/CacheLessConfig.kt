/*
 * Holds a single optional string, switchDeepLink, which may be null.
 */
package com.evridor.wepod.model.response

data class CacheLessConfig(
    val switchDeepLink: String?,
)
