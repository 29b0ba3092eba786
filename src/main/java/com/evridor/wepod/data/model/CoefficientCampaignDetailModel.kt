/*
 * Holds one campaign's details as plain values; each property is nullable and defaults to null, so
 * an instance can be built from any subset of fields and unset ones stay null.
 */
package com.evridor.wepod.data.model

/**
 * The data class derives equals, hashCode and copy from all fourteen properties.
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
