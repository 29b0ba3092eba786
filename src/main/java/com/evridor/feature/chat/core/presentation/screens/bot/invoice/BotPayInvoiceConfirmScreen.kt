package com.evridor.feature.chat.core.presentation.screens.bot.invoice

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails
import com.evridor.wepod.data.model.CustomerAggregatedAccount

/**
 * A bot invoice's confirm page (in no file; written from graphThreadDetails' call), plainest form: the invoice and
 * the chosen payment source; the source button opens the deposits list. V3's PayInvoiceViewModel stays out, so no
 * payment is sent from here (onPaid is not called).
 */
@Composable
fun BotPayInvoiceConfirmScreen(
    isPreview: Boolean = false,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    viewModel: ViewModel? = null,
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
    ChatPlainDetails(
        title = title,
        rows = listOf("businessOwner" to businessOwner, "invoiceId" to invoiceId, "totalAmount" to totalAmount,
            "account" to account),
        onBack = { back?.onBackPressed() },
    ) {
        TextButton(onClick = onPaymentSource) { Text(text = sourceLabel) }
    }
}
