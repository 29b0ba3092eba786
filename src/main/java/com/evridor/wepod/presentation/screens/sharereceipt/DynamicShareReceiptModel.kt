/*
 * Parcelable and Serializable receipt holder with an optional payment status and receipt type, a
 * status message, and the ordered ShareDataModel rows that make up the receipt.
 */
package com.evridor.wepod.presentation.screens.sharereceipt

import android.os.Parcelable
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionReportPaymentStatus
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DynamicShareReceiptModel(
    val status: TransactionReportPaymentStatus? = null,
    val statusMessage: String?,
    val receiptType: String? = null,
    val data: List<ShareDataModel>
) : Parcelable, Serializable
