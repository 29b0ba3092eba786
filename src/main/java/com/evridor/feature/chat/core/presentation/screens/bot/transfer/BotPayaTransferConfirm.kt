package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A bot's Paya transfer confirm page (in no file; written from graphThreadDetails' call), plainest form: the
 * transfer's values; the reason button opens the reason list for the destination. V3's BotPayaTransferConfirmViewModel
 * stays out, so no transfer is sent from here (onTransferDone is not called).
 */
@Composable
fun BotPayaTransferConfirm(
    isPreview: Boolean = false,
    viewModel: ViewModel? = null,
    receiptViewModel: ViewModel? = null,
    otpViewModel: ViewModel? = null,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    appViewModel: AppViewModel,
    uniqueId: String,
    amount: Long,
    name: String,
    destination: String,
    expiryTime: String?,
    onTransferDone: (ShebaTransferResponse) -> Unit,
    onSelectReason: (String) -> Unit,
    onBack: () -> Unit,
) {
    val reasonLabel = stringResource(R.string.select_smart_transfer_reason)
    ChatPlainDetails(
        title = name,
        rows = listOf("destination" to destination, "amount" to amount, "expiryTime" to expiryTime),
        onBack = onBack,
    ) {
        TextButton(onClick = { onSelectReason(destination) }) { Text(text = reasonLabel) }
    }
}
