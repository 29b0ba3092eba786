package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A bot's Paya transfer receipt (in no file; written from graphThreadDetails' call), plainest form: the response's
 * values; the report button opens the transactions report.
 */
@Composable
fun BotPayaTransferReceipt(
    viewModel: ViewModel? = null,
    appViewModel: AppViewModel,
    response: ShebaTransferResponse,
    onBack: () -> Unit,
    onReport: () -> Unit,
) {
    val reportLabel = stringResource(R.string.transactions_report_title)
    ChatPlainDetails(
        title = response.statusName,
        rows = listOf("destFullName" to response.destFullName, "destIban" to response.destIban,
            "amount" to response.amount, "requestDate" to response.requestDate, "transactionId" to response.transactionId,
            "statusDescription" to response.statusDescription),
        onBack = onBack,
    ) {
        TextButton(onClick = onReport) { Text(text = reportLabel) }
    }
}
