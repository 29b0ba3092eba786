/*
 * Serializable summary of one customer deposit, holding its number, type title, branch, IBAN,
 * owner name, opening date and two amounts as Long.
 */
package com.evridor.wepod.data.model

import kotlinx.serialization.Serializable

/**
 * When the input omits transferable, decoding falls back to false.
 */
@Serializable
data class CustomerDepositsResponse(
    val depositNumber: String,
    val depositTypeTitle: String,
    val branchCode: String,
    val iban: String,
    val fullName: String,
    val openingDate: String,
    val availableAmount: Long,
    val actualAmount: Long,
    val transferable: Boolean = false,
    val depositStateTitle: String?,
)
