package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A bot's Paya transfer receipt (in no file; written from graphThreadDetails' call), plainest form: the response's
 * values, or the newer ones the inquiry button fetches through BotPayaTransferReceiptViewModel (the transfer's
 * state at the bank); the report button opens the transactions report.
 */
@Composable
fun BotPayaTransferReceipt(
    viewModel: BotPayaTransferReceiptViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    response: ShebaTransferResponse,
    onBack: () -> Unit,
    onReport: () -> Unit,
) {
    val reportLabel = stringResource(R.string.transactions_report_title)
    val state by viewModel.state.collectAsState()
    val shown = state.inquiryResult ?: response
    ChatPlainDetails(
        title = shown.statusName,
        rows = listOf("destFullName" to shown.destFullName, "destIban" to shown.destIban,
            "amount" to shown.amount, "requestDate" to shown.requestDate, "transactionId" to shown.transactionId,
            "statusDescription" to shown.statusDescription,
            "error" to stringResource(R.string.failed_inquiry_title).takeIf { state.isInquiryError }),
        onBack = onBack,
    ) {
        TextButton(enabled = !state.isInquiryLoading, onClick = {
            viewModel.shebaTransactionInquiry(response.transactionId.orEmpty(), response.typeCode ?: 0, true)
        }) { Text(text = stringResource(R.string.inquiry)) }
        TextButton(onClick = onReport) { Text(text = reportLabel) }
    }
}
