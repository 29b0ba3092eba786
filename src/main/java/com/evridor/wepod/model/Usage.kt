/*
 * Holds four nullable strings, each a required constructor argument with no default.
 */
package com.evridor.wepod.model

data class Usage(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val websiteAddress: String?
)
