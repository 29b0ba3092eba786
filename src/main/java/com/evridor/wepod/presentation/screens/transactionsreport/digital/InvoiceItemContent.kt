/*
 * Renders one paid-bill row of the digital report by mapping a FilterPayBillResponse onto
 * TransactionItem. Title and icon come from ReceiptChecker for the invoice entity type. Amount,
 * status, date, direction and description come from the item, and the click handler given to the
 * constructor receives the tapped item.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable

import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter

import receipts.ReceiptChecker

internal class InvoiceItemContent(
    private val highlighted: Boolean,
    private val onItemClick: (FilterPayBillResponse) -> Unit,
) {
    @Composable
    operator fun invoke(item: FilterPayBillResponse, index: Int) {
        // The first argument is null, so the title depends only on the invoice entity type and is
        // the same for every row.
        val title = ReceiptChecker.titleFor(
            null,
            TransactionEntityType.TYPE_INVOICE.get(),
        )
        val amount = item.price
        val icon = ReceiptChecker.painterFor(
            TransactionEntityType.TYPE_INVOICE.get(),
            false,
            highlighted,
        )

        TransactionItem(
            amount = amount,
            status = ReceiptChecker.paymentStatusFor(item.paymentStatus),
            type = title,
            date = DateFormatter.format(item.requestDate ?: ""),
            icon = icon,
            isPos = item.isDebtor,
            onClick = { onItemClick(item) },
            description = item.paymentStatusMessage,
        )
    }
}
