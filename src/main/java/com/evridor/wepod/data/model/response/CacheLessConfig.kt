/*
 * Holds one nullable string, switchDeepLink, which has no default and so must always be passed
 * when constructing.
 */
package com.evridor.wepod.data.model.response

data class CacheLessConfig(
    val switchDeepLink: String?,
)
