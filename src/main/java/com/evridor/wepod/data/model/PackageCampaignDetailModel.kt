/*
 * Holds one campaign's details. Every field is nullable and defaults to null, so an instance can
 * be built from any subset of values.
 */
package com.evridor.wepod.data.model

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
     * One campaign step: accumulated versus required score, plus its reward score and a completion
     * flag.
     */
    data class Step(
        val accumulatedScore: Int? = null,
        val isCompleted: Boolean? = null,
        val requiredScore: Int? = null,
        val rewardScore: Int? = null
    )
}
