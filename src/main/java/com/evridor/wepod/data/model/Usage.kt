/*
 * Holds an optional title, description, image URL and website address.
 */
package com.evridor.wepod.data.model

data class Usage(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val websiteAddress: String?
)
