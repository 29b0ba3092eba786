/*
 * Renders one transfer row of the digital report from a PolTransferListResponse through
 * TransactionItem. Title and icon come from ReceiptChecker for the POL_TRANSFER entity type,
 * status maps the item's state, and the description shows its statusName.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable

import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter

import receipts.ReceiptChecker

internal class PolTransferItemContent(
    private val highlighted: Boolean,
    private val onItemClick: (PolTransferListResponse) -> Unit,
) {
    @Composable
    operator fun invoke(item: PolTransferListResponse, index: Int) {
        val title = ReceiptChecker.titleFor(
            null,
            TransactionEntityType.POL_TRANSFER.get(),
        )
        // A missing amount shows as 0 instead of failing.
        val amount = item.amount ?: 0L
        val icon = ReceiptChecker.painterFor(
            TransactionEntityType.POL_TRANSFER.get(),
            false,
            highlighted,
        )

        // isPos is fixed to false rather than read from the item, and a missing transaction date
        // is formatted as an empty string.
        TransactionItem(
            amount = amount,
            status = ReceiptChecker.statusFor(item.state),
            type = title,
            date = DateFormatter.format(item.transactionDate ?: ""),
            icon = icon,
            isPos = false,
            onClick = { onItemClick(item) },
            description = item.statusName,
        )
    }
}
