/*
 * One entry of a MacnaDetail history, with codes, dates and bank text kept as strings and debt
 * figures as doubles; every field is nullable and defaults to null.
 */
package com.evridor.wepod.data.model

data class MacnaHistoryItem(
    val macnaCode: String? = null,
    val issueDate: String? = null,
    val updated: String? = null,
    val pan: String? = null,
    val bankName: String? = null,
    val stateDescription: String? = null,
    val paymentDue: String? = null,
    val suspendedDebit: Double? = null,
    val postponedDebit: Double? = null,
    val doubtfulDebit: Double? = null,
    val sumAmount: Double? = null,
    val cardTypeDesc: String? = null
)
