/*
 * Renders one credit-invoice row of the digital transactions report by mapping a
 * CreditInvoiceResponseModel onto the shared TransactionItem composable. The constructor fixes the
 * highlight flag, the active filters and the click handler, so invoke only needs the item. The
 * filters pick the row title, and the item supplies amount, status, date, direction and
 * description.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.ChargeWalletTransactionType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter

import receipts.ReceiptChecker
import receipts.ReceiptLabels

internal class CreditInvoiceItemContent(
    private val highlighted: Boolean,
    private val filters: DigitalTransactionFilterViewModel.Filters?,
    private val onItemClick: (CreditInvoiceResponseModel) -> Unit,
) {
    @Composable
    operator fun invoke(item: CreditInvoiceResponseModel, index: Int) {
        val amount = item.totalAmount.toLong()
        // With null filters the charge type falls back to 0 before the comparison with ALL; a
        // match shows the generic charge label, and any other code gets a type-specific label from
        // ReceiptLabels.
        val title = if ((filters?.chargeWalletTransactionType ?: 0) == ChargeWalletTransactionType.ALL.get()) {
            stringResource(StringRes.filter_charge)
        } else {
            ReceiptLabels.chargeTypeLabel(chargeType = filters?.chargeWalletTransactionType ?: 0)
        }
        // A canceled invoice always shows as failed; only uncanceled ones map paymentStatus
        // through ReceiptChecker.
        val status = if (item.isCanceled) ReceiptStatus.FAILURE else ReceiptChecker.paymentStatusFor(item.paymentStatus)
        val icon = ReceiptChecker.painterFor(
            TransactionEntityType.TYPE_CREDIT.get(),
            false,
            highlighted,
        )

        // A missing date is formatted as an empty string, and a click hands the whole item back to
        // the owner.
        TransactionItem(
            amount = amount,
            status = status,
            type = title,
            date = DateFormatter.format(item.date ?: ""),
            icon = icon,
            onClick = { onItemClick(item) },
            isPos = item.isDebtor,
            description = item.paymentStatusMessage,
        )
    }
}
