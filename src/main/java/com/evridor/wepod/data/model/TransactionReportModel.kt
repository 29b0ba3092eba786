/*
 * Holds one record of text, amount, id and flag fields; every field is nullable and defaults to
 * null, so callers may set any subset.
 */
package com.evridor.wepod.data.model

/**
 * Data class equality, hashCode and copy cover all nineteen properties, including the two Double
 * amounts.
 */
data class TransactionReportModel(
    val accountName: String? = null,
    val issuanceDate: String? = null,
    val description: String? = null,
    val txNumber: String? = null,
    val issuerName: String? = null,
    val entityType: String? = null,
    val entityTypeName: String? = null,
    val invoiceBillNumber: String? = null,
    val amount: Double? = null,
    val afterTxAmount: Double? = null,
    val documentId: Long? = null,
    val invoiceId: Long? = null,
    val entityId: Long? = null,
    val docItemId: Long? = null,
    val debtor: Boolean? = null,
    val canceled: Boolean? = null,
    val invoiceClosed: Boolean? = null,
    val billSettled: Boolean? = null,
    val withdrawable: Boolean? = null
)
