/*
 * The three counts default to 1, and the nullable shimmer flag defaults to true.
 */
package com.evridor.feature.weclub.common.data.model

data class WeClubItemCount(

    val showRewardCampaignShimmer: Boolean? = true,
    val activeClubCampaigns: Int = 1,
    val awaitClubCampaigns: Int = 1,
    val expiredClubCampaigns: Int = 1,
)
