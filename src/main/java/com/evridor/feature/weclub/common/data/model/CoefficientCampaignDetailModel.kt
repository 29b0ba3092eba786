/*
 * Immutable record of one coefficient campaign's details; data class generates equality, copy and
 * toString.
 */
package com.evridor.feature.weclub.common.data.model

/**
 * Every property is nullable and defaults to null, so any subset can be supplied; times and day
 * counts stay as unparsed strings.
 */
data class CoefficientCampaignDetailModel(
    val campaignType: Int? = null,
    val dailyScoreThreshold: Int? = null,
    val description: String? = null,
    val expiryTime: String? = null,
    val hashIcon: String? = null,
    val id: Int? = null,
    val remainingDays: String? = null,
    val scoreCoefficient: Float? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val toActivateDays: String? = null,
    val totalPaidRewards: Int? = null,
    val isUserJoined: Boolean? = null
)
