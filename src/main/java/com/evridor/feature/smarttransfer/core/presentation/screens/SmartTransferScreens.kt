package com.evridor.feature.smarttransfer.core.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evridor.core.R
import com.evridor.core.common.util.AppEvent
import com.evridor.core.data.model.SmartTransferReasonResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.core.common.util.getOtpFromMessage
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardConfirmViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferEnterCardInfoBottomViewModel
import com.evridor.wepod.data.model.ShaparakTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolConfirmViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel

/*
 * The screens of the smart-transfer flow (graphSmartTransfer) that stand in no compiling file (only events,
 * compiled pieces or decompiled Java on hidden strings): written from the graph's routes, the flow's view
 * models and the pieces that call them, in the plainest working form.
 */

/**
 * The reason picked on the reason step: it comes back as an app event (SelectTransferReasonEvent), read once, as the
 * neighbouring screens read it.
 */
@Composable
fun rememberSelectedReason(appViewModel: AppViewModel): SmartTransferReasonResponse? {
    var reason by rememberSaveable { mutableStateOf<SmartTransferReasonResponse?>(null) }
    val appState = appViewModel.state.collectAsState().value
    LaunchedEffect(appState) {
        if (appState.appEvent.getContentIfNotHandled() != null) {
            (appState.appEvent.peekContent() as? AppEvent.SelectTransferReasonEvent)?.let {
                reason = it.data as? SmartTransferReasonResponse
            }
        }
    }
    return reason
}

/**
 * Fills a one-time code from an incoming SMS (the OTP sheets' way: [getOtpFromMessage] with a code of [otpLength] digits)
 * while the code is asked for.
 */
@Composable
fun ListenForSmsCode(smsHandlerViewModel: SmsHandlerViewModel?, otpLength: Int, onCode: (String) -> Unit) {
    DisposableEffect(smsHandlerViewModel) {
        smsHandlerViewModel?.enable()
        smsHandlerViewModel?.setupListener { message ->
            getOtpFromMessage(message, "\\b\\d{$otpLength}\\b", otpLength) { otp -> otp?.let(onCode) }
        }
        onDispose { smsHandlerViewModel?.disable() }
    }
}

/** Labelled line of a summary. */
@Composable
fun SmartTransferInfoLine(label: String, value: String?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
        Text(value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun SmartTransferScaffold(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    AppScaffold(topBar = { Toolbar(title = title, onNavigationIconClick = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) { content() }
    }
}

@Composable
private fun NumberField(value: String, label: String, onValueChange: (String) -> Unit) = OutlinedTextField(
    value = value,
    onValueChange = { text -> onValueChange(text.filter { it.isDigit() }.take(15)) },
    label = { Text(label) },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    singleLine = true,
    modifier = Modifier.fillMaxWidth(),
)

/** The amount to send to the chosen destination (its name and number shown); continue goes to its confirm step. */
@Composable
fun SmartTransferEnterAmountScreen(
    destinationName: String?,
    destinationNumber: String?,
    initialAmount: Long?,
    onContinue: (amount: Long) -> Unit,
    onBack: () -> Unit,
    loading: Boolean = false,
    isError: Boolean = false,
) {
    var amount by rememberSaveable { mutableStateOf(initialAmount?.takeIf { it > 0 }?.toString().orEmpty()) }
    val value = amount.toLongOrNull() ?: 0L
    SmartTransferScaffold(stringResource(R.string.transfer_amount), onBack) {
        SmartTransferInfoLine(stringResource(R.string.destination), listOfNotNull(destinationName, destinationNumber).joinToString(" "))
        NumberField(amount, stringResource(R.string.amount)) { amount = it }
        if (isError) Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm), loading = loading,
            enabled = value > 0 && destinationNumber != null, onClick = { onContinue(value) })
    }
}

/** A contact typed by mobile number and name, the destination of a transfer to a contact. */
@Composable
fun SmartTransferAddContactScreen(
    initialMobileNumber: String?,
    initialName: String?,
    onContinue: (mobileNumber: String, name: String) -> Unit,
    onBack: () -> Unit,
) {
    var mobile by rememberSaveable { mutableStateOf(initialMobileNumber.orEmpty()) }
    var name by rememberSaveable { mutableStateOf(initialName.orEmpty()) }
    SmartTransferScaffold(stringResource(R.string.add_contact), onBack) {
        NumberField(mobile, stringResource(R.string.authentication_mobile_hint_number)) { mobile = it }
        OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text(stringResource(R.string.name)) },
            singleLine = true, modifier = Modifier.fillMaxWidth())
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
            enabled = mobile.length >= 10, onClick = { onContinue(mobile, name) })
    }
}

/**
 * A confirm or receipt step shown from its route's data ([lines]); [actions] are its buttons (select a
 * reason, inquiry, close ...).
 */
@Composable
fun SmartTransferSummaryScreen(
    title: String,
    lines: List<Pair<String, String?>>,
    onBack: () -> Unit,
    actions: @Composable () -> Unit = {},
) {
    SmartTransferScaffold(title, onBack) {
        lines.forEach { (label, value) -> SmartTransferInfoLine(label, value) }
        actions()
    }
}

/**
 * Paya (IBAN) confirm: the summary; confirm asks for a one-time code (requestShebaTransferOtp), the code
 * confirms the transfer, whose response goes to [onTransferDone].
 */
@Composable
fun SmartTransferPayaConfirmScreen(
    viewModel: SmartTransferPayaTwoStepVerificationBottomSheetViewModel,
    appViewModel: AppViewModel,
    smsHandlerViewModel: SmsHandlerViewModel?,
    otpLength: Int,
    transactionId: String?,
    shebaNumber: String?,
    fullName: String?,
    amount: Long,
    commission: Long?,
    onSelectReason: (() -> Unit)?,
    onTransferDone: (ShebaTransferResponse, Long) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var note by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(state.isConfirmSuccess) {
        state.confirmResult?.takeIf { state.isConfirmSuccess }?.let {
            viewModel.clearConfirm()
            onTransferDone(it, commission ?: 0L)
        }
    }
    val otp = state.requestOtpResult
    val reason = rememberSelectedReason(appViewModel)
    SmartTransferScaffold(stringResource(R.string.paya_transfer), onBack) {
        SmartTransferInfoLine(stringResource(R.string.destination), shebaNumber)
        SmartTransferInfoLine(stringResource(R.string.name), fullName)
        SmartTransferInfoLine(stringResource(R.string.amount), amount.toString())
        commission?.let { SmartTransferInfoLine(stringResource(R.string.transfer_type), it.toString()) }
        OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(stringResource(R.string.description)) },
            modifier = Modifier.fillMaxWidth())
        onSelectReason?.let {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = reason?.title ?: stringResource(R.string.reason), onClick = it)
        }
        if (state.isRequestOtpError || state.isConfirmError) {
            Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        }
        if (otp == null) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = state.isRequestOtpLoading,
                onClick = {
                    viewModel.requestOtp(
                        ShebaTransferRequestModel(transactionId, amount, 1, shebaNumber, reason?.code, null, note, note, null), true
                    )
                })
        } else {
            ListenForSmsCode(smsHandlerViewModel, otpLength) { code = it }
            NumberField(code, stringResource(R.string.card_otp_code)) { code = it }
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = state.isConfirmLoading, enabled = code.isNotEmpty(),
                onClick = {
                    viewModel.confirmShebaTransfer(
                        ConfirmShebaTransferRequestModel(otp.transactionId ?: transactionId, code, shebaNumber, amount, note, null, fullName, null,
                            reason?.key, 1, null, null), true
                    )
                })
        }
    }
}

/**
 * Transfer to a contact: the summary; confirm asks for a one-time code (requestWepodTransferOtp), the code
 * confirms the transfer (confirmWepodTransfer), whose response goes to [onTransferDone] with the request.
 */
@Composable
fun SmartTransferContactConfirmScreen(
    viewModel: SmartTransferContactTwoStepVerificationBottomSheetViewModel,
    appViewModel: AppViewModel,
    smsHandlerViewModel: SmsHandlerViewModel?,
    otpLength: Int,
    request: WepodTransferRequestModel,
    onSelectReason: (() -> Unit)?,
    onTransferDone: (WepodTransferRequestModel, WepodTransferResponse) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var note by rememberSaveable { mutableStateOf(request.description.orEmpty()) }
    var code by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(state.isConfirmSuccess) {
        state.confirmResult?.takeIf { state.isConfirmSuccess }?.let {
            viewModel.clear()
            onTransferDone(request, it)
        }
    }
    val otp = state.wepodTransferOtpResult
    val reason = rememberSelectedReason(appViewModel)
    SmartTransferScaffold(stringResource(R.string.confirm), onBack) {
        SmartTransferInfoLine(stringResource(R.string.name), request.contactName)
        SmartTransferInfoLine(stringResource(R.string.destination), request.username ?: request.cellPhoneNumber)
        SmartTransferInfoLine(stringResource(R.string.amount), request.amountInRial.toString())
        OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(stringResource(R.string.description)) },
            modifier = Modifier.fillMaxWidth())
        onSelectReason?.let {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = reason?.title ?: stringResource(R.string.reason), onClick = it)
        }
        if (state.isErrorOtp || state.isErrorConfirm) {
            Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        }
        if (otp == null) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = state.isLoadingOtp,
                onClick = {
                    viewModel.requestWepodTransferOtp(request.apply { description = note; purposeCode = reason?.code ?: purposeCode }, true)
                })
        } else {
            ListenForSmsCode(smsHandlerViewModel, otpLength) { code = it }
            NumberField(code, stringResource(R.string.card_otp_code)) { code = it }
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = state.isLoadingConfirm, enabled = code.isNotEmpty(),
                onClick = {
                    request.transactionId = otp.transactionId
                    viewModel.confirmTransferToContact(code, request, WepodTransferResponse(), CONFIRM_ATTEMPTS, true)
                })
        }
    }
}

/** Chosen: how many times a failed confirm is sent in all. */
private const val CONFIRM_ATTEMPTS = 1

/**
 * Pol confirm: the summary; confirm gets a transaction id and sends the transfer (SmartTransferPolConfirmViewModel);
 * when the service asks for it, the one-time code confirms it (SmartTransferPolTwoStepVerificationBottomSheetViewModel).
 * The done transfer's response goes to [onTransferDone].
 */
@Composable
fun SmartTransferPolConfirmScreen(
    viewModel: SmartTransferPolConfirmViewModel,
    twoStepViewModel: SmartTransferPolTwoStepVerificationBottomSheetViewModel,
    smsHandlerViewModel: SmsHandlerViewModel?,
    otpLength: Int,
    destination: String,
    fullName: String?,
    amount: Long,
    typeCode: Int?,
    onTransferDone: (PolTransferResponse) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val twoStep by twoStepViewModel.state.collectAsState()
    var note by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    val transfer = state.polTransferResult?.takeIf { state.isPolTransferSuccess }
    LaunchedEffect(transfer, twoStep.hasConfirmResult) {
        when {
            twoStep.hasConfirmResult -> twoStep.confirmResult?.let(onTransferDone)
            transfer != null && transfer.needToVerify != true -> onTransferDone(transfer)
        }
    }
    SmartTransferScaffold(stringResource(R.string.pol_transfer), onBack) {
        SmartTransferInfoLine(stringResource(R.string.destination), destination)
        SmartTransferInfoLine(stringResource(R.string.name), fullName)
        SmartTransferInfoLine(stringResource(R.string.amount), amount.toString())
        OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(stringResource(R.string.description)) },
            modifier = Modifier.fillMaxWidth())
        if (state.isPolTransferError || twoStep.isConfirmError) {
            Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        }
        if (transfer == null) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = state.isPolTransferLoading,
                onClick = { viewModel.getTransactionIdAndPolTransfer(amount, destination, POL_PURPOSE_CODE, note, null, typeCode) })
        } else {
            ListenForSmsCode(smsHandlerViewModel, otpLength) { code = it }
            NumberField(code, stringResource(R.string.card_otp_code)) { code = it }
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = twoStep.isConfirmLoading, enabled = code.isNotEmpty(),
                onClick = { twoStepViewModel.confirmPolTransfer(transfer, code, typeCode) })
        }
    }
}

/** Chosen: the Pol transfer's purpose code when no reason is picked (as the customer-deposit flow's). */
private const val POL_PURPOSE_CODE = 1

/**
 * Card-to-card confirm: the destination card's holder (asked for the source card), the second PIN asked of the card
 * network, then the card's PIN2, CVV2 and expiry; confirm sends the transfer, whose response goes to [onTransferDone].
 * Without a source card, [onChooseSource] picks one.
 */
@Composable
fun SmartTransferCardToCardConfirmScreen(
    cardInfoViewModel: SmartTransferCardToCardConfirmViewModel,
    cardViewModel: SmartTransferEnterCardInfoBottomViewModel,
    smsHandlerViewModel: SmsHandlerViewModel?,
    otpLength: Int,
    amount: Long,
    sourceCardId: String?,
    sourceCard: String?,
    destinationCard: String?,
    onChooseSource: () -> Unit,
    onTransferDone: (ShaparakTransferResponse) -> Unit,
    onBack: () -> Unit,
) {
    val cardInfo by cardInfoViewModel.state.collectAsState()
    val state by cardViewModel.uiState.collectAsState()
    var pin2 by rememberSaveable { mutableStateOf("") }
    var cvv2 by rememberSaveable { mutableStateOf("") }
    var expireMonth by rememberSaveable { mutableStateOf("") }
    var expireYear by rememberSaveable { mutableStateOf("") }
    var note by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(sourceCardId, destinationCard) {
        if (sourceCardId != null && destinationCard != null) {
            cardInfoViewModel.getDestinationCardInfo(sourceCardId, destinationCard, amount, true)
        }
    }
    LaunchedEffect(state.transferResult) { state.transferResult?.let(onTransferDone) }
    val transferId = cardInfo.getCardInfoResult?.transferTransactionId
    SmartTransferScaffold(stringResource(R.string.confirm_card_to_card), onBack) {
        SmartTransferInfoLine(stringResource(R.string.amount), amount.toString())
        SmartTransferInfoLine(stringResource(R.string.destination), destinationCard)
        SmartTransferInfoLine(stringResource(R.string.name), cardInfo.getCardInfoResult?.fullName)
        SmartTransferInfoLine(stringResource(R.string.transfer_type), sourceCard ?: sourceCardId)
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.change_source), onClick = onChooseSource)
        if (cardInfo.isErrorGetCardInfo || state.isOtpError || state.isTransferError) {
            Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        }
        if (sourceCardId != null && destinationCard != null && transferId != null) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.get_card_dynamic_password),
                loading = state.isOtpLoading, onClick = { cardViewModel.requestOtp(sourceCardId, destinationCard, amount) })
            if (state.otpResult != null) ListenForSmsCode(smsHandlerViewModel, otpLength) { pin2 = it }
            NumberField(pin2, stringResource(R.string.card_otp_code)) { pin2 = it }
            NumberField(cvv2, stringResource(R.string.cvv2)) { cvv2 = it.take(4) }
            NumberField(expireMonth, stringResource(R.string.choose_month)) { expireMonth = it.take(2) }
            NumberField(expireYear, stringResource(R.string.choose_year)) { expireYear = it.take(2) }
            OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(stringResource(R.string.description)) },
                modifier = Modifier.fillMaxWidth())
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
                loading = state.isTransferLoading, enabled = pin2.isNotEmpty(),
                onClick = {
                    cardViewModel.startTransferWithCardDetails(transferId, sourceCardId, destinationCard, amount, pin2, cvv2,
                        expireMonth, expireYear, note, note, null)
                })
        }
    }
}
