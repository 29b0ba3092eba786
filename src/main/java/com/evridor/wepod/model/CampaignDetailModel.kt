/*
 * Campaign detail data; the discount and tag lists are optional and default to null.
 */
package com.evridor.wepod.model

data class CampaignDetailModel(
    val bannerHashIcon: String,
    val hashIcon: String,
    val title: String,
    val description: String,
    val status: Int,
    val campaigns: List<DiscountDetailModel>? = null,
    val tags: List<TagModel>? = null

)
