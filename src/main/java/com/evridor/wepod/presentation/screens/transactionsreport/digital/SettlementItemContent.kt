/*
 * Renders one settlement row of the digital report by mapping a SettlementsResponseModel onto
 * TransactionItem. The constructor holds the highlight flag, the current filters and the click
 * handler. invoke reads the amount, state, status name, request date and direction from the item,
 * and takes the title from the settlement-tool filter rather than from the item.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.enums.RequestSettlementToolCode
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter

import receipts.ReceiptChecker
import receipts.ReceiptLabels

internal class SettlementItemContent(
    private val highlighted: Boolean,
    private val filters: DigitalTransactionFilterViewModel.Filters?,
    private val onItemClick: (SettlementsResponseModel) -> Unit,
) {
    @Composable
    operator fun invoke(item: SettlementsResponseModel, index: Int) {
        // A missing amount shows as 0.
        val amount = item.amount ?: 0L
        // state is converted to Int before the lookup, and a null state passes null to statusFor.
        val status = ReceiptChecker.statusFor(statusCode = item.state?.toInt())
        val description = item.statusName
        // With null filters the tool code falls back to 0 before the comparison with
        // SETTLEMENT_TOOL_UNSPECIFIED; a match shows the generic settle label, and any other code
        // gets a tool-specific label from ReceiptLabels.
        val title = if ((filters?.settlementTransactionType ?: 0) == RequestSettlementToolCode.SETTLEMENT_TOOL_UNSPECIFIED.get()) {
            stringResource(StringRes.filter_settle)
        } else {
            ReceiptLabels.settlementToolLabel(toolCode = filters?.settlementTransactionType ?: 0)
        }
        val icon = ReceiptChecker.painterFor(
            TransactionEntityType.TYPE_SETTLEMENT.get(),
            false,
            highlighted,
        )

        TransactionItem(
            date = DateFormatter.format(item.requestDate ?: ""),
            amount = amount,
            isPos = item.isDebtor,
            status = status,
            icon = icon,
            type = title,
            description = description,
            onClick = { onItemClick(item) },
        )
    }
}
