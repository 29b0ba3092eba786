/*
 * Holds one campaign category: its id and optional title, hashIcon and status.
 */
package com.evridor.wepod.data.model

data class CampaignCategoryResponse(
    val id: Long,
    val title: String?,
    val hashIcon: String?,
    val status: Int?
)
