/*
 * Holds a campaign category's data, in which only id is non-nullable.
 */
package com.evridor.wepod.model

data class CampaignCategoryResponse(
    val id: Long,
    val title: String?,
    val hashIcon: String?,
    val status: Int?
)
