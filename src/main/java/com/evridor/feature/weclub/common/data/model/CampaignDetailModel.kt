/*
 * Holds immutable campaign detail: banner and icon hashes, title, description and status, plus
 * optional discount and tag lists.
 */
package com.evridor.feature.weclub.common.data.model

import com.evridor.core.data.model.DiscountDetailModel
import com.evridor.core.data.model.TagModel

/**
 * Only campaigns and tags may be left out, and they then stay null rather than becoming empty
 * lists.
 */
data class CampaignDetailModel(val bannerHashIcon: String,
                               val hashIcon: String,
                               val title: String,
                               val description: String,
                               val status: Int,
                               val campaigns: List<DiscountDetailModel>? = null,
                               val tags: List<TagModel>? = null)
