/*
 * Immutable counters whose three Int fields default to one and whose nullable flag defaults to
 * true.
 */
package com.evridor.wepod.data.model

data class WeClubItemCount(
    val showRewardCampaignShimmer: Boolean? = true,
    val activeClubCampaigns: Int = 1,
    val awaitClubCampaigns: Int = 1,
    val expiredClubCampaigns: Int = 1
)
