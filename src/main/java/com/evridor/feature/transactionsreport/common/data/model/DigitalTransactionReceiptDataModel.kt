package com.evridor.feature.transactionsreport.common.data.model

import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import kotlinx.serialization.Serializable

/**
 * One transaction of the digital report as its details route carries it (written: the model stands in no
 * file). The list builds it from a row; the details screen reads its type, id and uniqueId and shows the rest.
 */
@Serializable
data class DigitalTransactionReceiptDataModel(
    val receiptType: TransactionDetailsType = TransactionDetailsType.BILL,
    val id: String? = null,
    val uniqueId: String? = null,
    val title: String? = null,
    val amount: Long? = null,
    val balance: Long? = null,
    val date: String? = null,
    val description: String? = null,
    val referenceNumber: String? = null,
    val isDebtor: Boolean = false,
    val isCanceled: Boolean = false
) {
    companion object {
        /** The receipt of one account-bill row (an entry of getAccountBillWithSign). */
        fun fromReportRow(item: TransactionReportModel) = DigitalTransactionReceiptDataModel(
            receiptType = TransactionDetailsType.BILL,
            id = item.entityId?.toString(),
            uniqueId = item.txNumber,
            title = item.entityTypeName ?: item.description,
            amount = item.amount?.toLong(),
            balance = item.afterTxAmount?.toLong(),
            date = item.issuanceDate,
            description = item.description,
            referenceNumber = item.invoiceBillNumber ?: item.documentId?.toString(),
            isDebtor = item.debtor ?: false,
            isCanceled = item.canceled ?: false
        )
    }
}
