/*
 * Holds one score-history entry, and since every property has a default, it can be built with no
 * arguments.
 */
package com.evridor.wepod.data.model

/**
 * scoreDate defaults to an empty string, while the other properties default to null.
 */
data class ClubScoreHistoryModel(
    val id: Long? = null,
    val score: Int? = null,
    val scoreDate: String = "",
    val transactionHashIcon: String? = null,
    val transactionTitle: String? = null,
    val scoreType: Int? = null
)
