package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferConfirmViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.ListenForSmsCode
import com.evridor.feature.smarttransfer.core.presentation.screens.rememberSelectedReason
import com.evridor.wepod.R

/**
 * A bot's Paya transfer confirm page (in no file; written from graphThreadDetails' call), plainest form: the
 * transfer's values; the reason button opens the reason list for the destination (the reason comes back as the app's
 * SelectTransferReasonEvent). Confirm sends the transfer through BotPayaTransferConfirmViewModel (a new transaction id,
 * then the Paya transfer); the one-time code it asks for is confirmed through the Paya code view model (the smart
 * transfer's), whose response onTransferDone takes to the receipt. Chosen: the bot's uniqueId goes as the paymentId,
 * transfer type 1 (Paya, as the smart transfer's Paya confirm).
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
    val transferViewModel = viewModel as? BotPayaTransferConfirmViewModel ?: hiltViewModel<BotPayaTransferConfirmViewModel>()
    val codeViewModel = otpViewModel as? SmartTransferPayaTwoStepVerificationBottomSheetViewModel
        ?: hiltViewModel<SmartTransferPayaTwoStepVerificationBottomSheetViewModel>()
    val state by transferViewModel.state.collectAsState()
    val codeState by codeViewModel.state.collectAsState()
    val reason = rememberSelectedReason(appViewModel)
    var code by rememberSaveable { mutableStateOf("") }
    val otpLength = clientConfigurationViewModel.state.collectAsState().value.configuration?.transferConfig
        ?.payaOrSatnaOtpCharLength ?: 7
    LaunchedEffect(codeState.isConfirmSuccess) {
        codeState.confirmResult?.takeIf { codeState.isConfirmSuccess }?.let(onTransferDone)
    }
    ChatPlainDetails(
        title = name,
        rows = listOf("destination" to destination, "amount" to amount, "expiryTime" to expiryTime,
            "reason" to reason?.title,
            "error" to stringResource(R.string.failed_inquiry_title)
                .takeIf { state.isShebaTransferError || codeState.isConfirmError }),
        onBack = onBack,
    ) {
        TextButton(onClick = { onSelectReason(destination) }) {
            Text(text = stringResource(R.string.select_smart_transfer_reason))
        }
        val sent = state.shebaTransferResult?.takeIf { state.isShebaTransferSuccess }
        if (sent == null) {
            TextButton(enabled = !state.isShebaTransferLoading, onClick = {
                transferViewModel.getTransactionIdAndShebaTransfer(
                    ShebaTransferRequestModel(null, amount, 1, destination, reason?.code, uniqueId, null, null, null), true
                )
            }) { Text(text = stringResource(R.string.confirm)) }
        } else {
            ListenForSmsCode(smsHandlerViewModel, otpLength) { code = it }
            OutlinedTextField(value = code, onValueChange = { code = it.filter(Char::isDigit) },
                label = { Text(stringResource(R.string.card_otp_code)) })
            TextButton(enabled = code.isNotEmpty() && !codeState.isConfirmLoading, onClick = {
                codeViewModel.confirmShebaTransfer(
                    ConfirmShebaTransferRequestModel(sent.transactionId, code, destination, amount, null, null, name, uniqueId,
                        reason?.key, 1, null, null), true
                )
            }) { Text(text = stringResource(R.string.confirm)) }
        }
    }
}
