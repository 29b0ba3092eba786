/*
 * Holds one club score history entry as a plain value object with equality and copy support.
 */
package com.evridor.feature.weclub.common.data.model

/**
 * Every property has a default, so it can be built with no arguments; scoreDate alone is
 * non-nullable.
 */
data class ClubScoreHistoryModel(
    val id: Long? = null,
    val score: Int? = null,
    val scoreDate: String = "",
    val transactionHashIcon: String? = null,
    val transactionTitle: String? = null,
    val scoreType: Int? = null,
)
