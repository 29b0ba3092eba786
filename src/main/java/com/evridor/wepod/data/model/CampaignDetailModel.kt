/*
 * Holds a campaign's icons, title, description and integer status, with discount entries and tags
 * that default to null.
 */
package com.evridor.wepod.data.model

import com.evridor.core.data.model.DiscountDetailModel
import com.evridor.core.data.model.TagModel

data class CampaignDetailModel(
    val bannerHashIcon: String,
    val hashIcon: String,
    val title: String,
    val description: String,
    val status: Int,
    val campaigns: List<DiscountDetailModel>?= null,
    val tags:List<TagModel>?=null
)
