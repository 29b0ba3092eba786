/*
 * Holds one campaign's details, with every property nullable and defaulting to null, so an
 * instance can be built from partial data; its steps are nested Step entries.
 */
package com.evridor.feature.weclub.common.data.model

data class PackageCampaignDetailModel(
    val campaignType: Int? = null,
    val description: String? = null,
    val expiryTime: String? = null,
    val hashIcon: String? = null,
    val id: Int? = null,
    val paid: Boolean? = null,
    val remainingDays: String? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val steps: List<Step>? = null,
    val title: String? = null,
    val toActivateDays: String? = null,
    val totalPaidReward: Int? = null,
    val isUserJoined: Boolean? = null
) {
    /**
     * Each Step's fields are nullable too, and isCompleted is stored as given rather than worked
     * out from the scores.
     */
    data class Step(
        val accumulatedScore: Int? = null,
        val isCompleted: Boolean? = null,
        val requiredScore: Int? = null,
        val rewardScore: Int? = null
    )
}
