/*
 * Describes a reward campaign; all ten fields are nullable with null defaults, so it can be built
 * with no arguments.
 */
package com.evridor.wepod.data.model

data class RewardCampaignResponse(
    val id: Long? = null,
    val title: String? = null,
    val hashIcon: String? = null,
    val description: String? = null,
    val remainingDays: String? = null,
    val toActivateDays: String? = null,
    val status: Int? = null,
    val campaignType: Int? = null,
    val startTime: String? = null,
    val expiryTime: String? = null
)
