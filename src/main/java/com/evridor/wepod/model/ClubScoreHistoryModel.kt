/*
 * Holds one club score history entry; every field has a default, so it can be built with no
 * arguments.
 */
package com.evridor.wepod.model

data class ClubScoreHistoryModel (
    val id: Int?=null,
    val score: Int? = null,
    val scoreDate: String = "",
    val transactionHashIcon: String? = null,
    val transactionTitle: String? = null,
    val scoreType: Int? = null
)
