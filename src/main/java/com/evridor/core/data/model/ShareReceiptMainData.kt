/*
 * Holds the values a shared receipt shows: transaction status, destination details, amounts,
 * commission and titles.
 */
package com.evridor.core.data.model

import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

/**
 * Every field has a default, so an empty constructor gives a PENDING receipt with every other
 * value null.
 */
data class ShareReceiptMainData(
    val transactionStatus: ReceiptStatus = ReceiptStatus.PENDING,
    val destinationTitle: String? = null,
    val destinationNumber: String? = null,
    val destinationIcon: Int? = null,
    val transferAmount: Long? = null,
    val destinationImageUrl: String? = null,
    val extraInfoTitle: String? = null,
    val extraInfo: String? = null,
    val commission: Long? = null,
    val receiptTitle: String? = null,
    val amountTitle: String? = null,
    val isExtraInfoHtml: Boolean? = null,


    )
