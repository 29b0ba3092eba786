package com.evridor.feature.chat.core.presentation.screens.bot.invoice

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.PayInvoiceViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails
import com.evridor.wepod.data.model.CustomerAggregatedAccount

/**
 * A bot invoice's confirm page (in no file; written from graphThreadDetails' call), plainest form: the invoice and
 * the chosen payment source; the source button opens the deposits list. Pay sends the payment through
 * PayInvoiceViewModel (from the chosen account, else the server's default one); once paid, onPaid opens the receipt
 * (with the paying account's number, when one was chosen).
 */
@Composable
fun BotPayInvoiceConfirmScreen(
    isPreview: Boolean = false,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    viewModel: PayInvoiceViewModel = hiltViewModel(),
    account: CustomerAggregatedAccount?,
    correlationId: String?,
    invoiceId: Long,
    title: String?,
    businessOwner: String?,
    image: String?,
    totalAmount: Long,
    onPaid: (Long, Long, String?, String?, String?) -> Unit,
    onPaymentSource: () -> Unit,
) {
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val sourceLabel = stringResource(R.string.change_source)
    val state by viewModel.state.collectAsState()
    val payLabel = stringResource(if (state.isError) R.string.retry else R.string.pay)
    LaunchedEffect(state.isSuccess) {
        val paid = state.result
        if (state.isSuccess && paid != null) {
            onPaid(invoiceId, paid.amount, paid.paymentDate, paid.referenceNumber, account?.number)
        }
    }
    ChatPlainDetails(
        title = title,
        rows = listOf("businessOwner" to businessOwner, "invoiceId" to invoiceId, "totalAmount" to totalAmount,
            "account" to account),
        onBack = { back?.onBackPressed() },
    ) {
        TextButton(onClick = onPaymentSource) { Text(text = sourceLabel) }
        TextButton(enabled = !state.isLoading, onClick = {
            viewModel.payInvoice(true, invoiceId, correlationId, account?.number, account?.depositType)
        }) { Text(text = payLabel) }
    }
}
