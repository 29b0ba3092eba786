/*
 * Runs the PAYA two-step verification bottom sheet. It keeps the transfer response, the typed OTP
 * and the countdown in saved state, and reacts to the states of several view models. OTPs from the
 * platform SMS listener and from the chat-message reader both pass through checkOtp into
 * onOtpReceived, which fills the field and stops both listeners. Submitting builds a confirm
 * request from the held response, and a re-request clears the field, restarts both listeners and
 * asks for a new OTP. Each new view model state can report success or errors to the caller,
 * dismiss the sheet and update whether it can be cancelled.
 */
package com.evridor.feature.smarttransfer.common.presentation.paya

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.R

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.getOtpFromMessage
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel

/**
 * Every view model is nullable, and a null one is skipped through safe calls. Its state is then
 * read as null, so the effects below that test that state do nothing.
 */
@Composable
fun SmartTransferPayaTwoStepVerificationBottomSheetScreen(
    useDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: SmartTransferPayaTwoStepVerificationBottomSheetViewModel?,
    appViewModel: AppViewModel?,
    readMessageViewModel: ReadOtpFromChatViewModel?,
    smsHandlerViewModel: SmsHandlerViewModel?,
    clientConfigurationViewModel: ClientConfigurationViewModel?,
    payaResponse: ShebaTransferResponse?,
    transferRequest: ShebaTransferRequestModel?, // Used to (re)request the OTP
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onPayaSuccessEvent: (ShebaTransferResponse) -> Unit,
    onInternalErrorEvent: (ServerErrorEvent) -> Unit,
    navigateToLocalReceipt: (ShebaTransferResponse) -> Unit,
    sheetState: SheetState,
    responseId: String?,
    onTransactionIdChange: (String) -> Unit
) {
    // Response holder: initialized from caller's response.
    val transferResponse = rememberSaveable { mutableStateOf(payaResponse) }
    // Prefer the remaining timeout if there is one, else the full OTP timeout
    val timeOutInSeconds = rememberSaveable {
        // Elvis binds tighter than the comparison, so a null remaining time counts as 0. For
        // example, a remaining time of 45 gives 45, while 0 or null falls back to
        // otpTimeOutInSeconds, or to 120 when that is null. rememberSaveable computes this once,
        // so a later payaResponse does not reset it.
        mutableLongStateOf(
            if (transferResponse.value?.remainingOtpTimeoutInSecond ?: 0L > 0L)
                transferResponse.value?.remainingOtpTimeoutInSecond ?: 2 * 60L
            else transferResponse.value?.otpTimeOutInSeconds ?: 2 * 60L
        )
    }
 
    // Starts empty and keeps the typed or received code across configuration changes; the SMS and
    // chat paths and onChangeOtp all write it.
    val otpCode = rememberSaveable { mutableStateOf("") }

    // Each of these is null when its view model is null, and a new value restarts the
    // LaunchedEffect keyed on it.
    val state = viewModel?.state?.collectAsState()?.value
    val readMessageState = readMessageViewModel?.state?.collectAsState()?.value
    val appState = appViewModel?.state?.collectAsState()?.value
    val clientConfigState = clientConfigurationViewModel?.state?.collectAsState()?.value

    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // The SMS handler is enabled on every resume. Disposing removes the observer and disables the
    // handler, so leaving the composition also stops SMS listening.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                smsHandlerViewModel?.enable()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            smsHandlerViewModel?.disable()
        }
    }

    // onOtpReceived: single place to set otpCode, disable SMS listener, stop ReadOTP
    val onOtpReceived: (String?) -> Unit = { code ->
        if (!code.isNullOrEmpty()) {
            otpCode.value = code
            smsHandlerViewModel?.disable()
            readMessageViewModel?.stopListening()
        }
    }

    // Falls back to 7 when the configuration or the field is missing; rememberUpdatedState lets
    // the remembered checkOtp read the current value.
    val otpLength by rememberUpdatedState(clientConfigState?.configuration?.let {
        it.transferConfig?.payaOrSatnaOtpCharLength
    } ?: 7)
    // otpLength is read when a message is checked, so the regex and length follow later config
    // updates, also in the SMS listener that is registered once.
    val checkOtp: (String) -> Unit = remember {
        { message ->
            getOtpFromMessage(
                message = message,
                regex = "\\b\\d{${otpLength }}\\b",
                otpLength = otpLength
            ) { otp ->
                onOtpReceived(otp)
            }
        }
    }

    // Stops both OTP listeners and closes the sheet
    fun dismiss() {
        // Both listeners are stopped before the caller is told to close, so no late message can
        // overwrite otpCode after dismissal.
        smsHandlerViewModel?.disable()
        readMessageViewModel?.stopListening()
        onDismiss.invoke()
    }

    // Close the sheet when the app reports a timeout
    LaunchedEffect(appState) {
        // The event is only acted on when contentIfNotHandled is non-null, and peekContent then
        // reads it for the type check.
        if (appState?.appEvent?.contentIfNotHandled != null) {
            val event = appState.appEvent?.peekContent()
            if (event is AppEvent.TimeOutEvent) {
                dismiss()
                viewModel?.clearTransfer()
            }
        }
    }

    // On resume, a countdown of 0 means the OTP has expired, so a new one is requested. Any
    // pending chat message is then checked, and the SMS listener is registered again.
    OnCreate(
        doOnResume = {
            if (timeOutInSeconds.longValue == 0L) {
                transferRequest?.let { viewModel?.requestOtp(it, true) }
            }

            readMessageState?.newMessageEvent?.contentIfNotHandled?.let { message ->
                checkOtp(message)
            }

            // Register platform SMS listener
            smsHandlerViewModel?.setupListener { message -> checkOtp(message) }
        }
    )

    // handle new messages emitted by ReadOtpFromChatViewModel
    LaunchedEffect(readMessageState) {
        // Follows the same guard as the app event: peekContent is read only after
        // contentIfNotHandled returned non-null.
        if (readMessageState?.newMessageEvent?.contentIfNotHandled != null) {
            checkOtp(readMessageState.newMessageEvent.peekContent())
        }
    }

    // Runs again for each new state, so every flag is handled once per emitted value; the confirm,
    // OTP-request and cancelable checks are independent.
    LaunchedEffect(state) {
        if (state?.isConfirmSuccess == true) {
            val response = state.confirmResult
            onTransactionIdChange(response?.transactionId ?: "")
            // When confirmResult is null, success is still reported with the held response. The
            // sheet only closes if at least one of the two exists.
            if (response != null || transferResponse.value != null) {
                onPayaSuccessEvent(response ?: transferResponse.value!!)
                viewModel?.clearConfirm()
                dismiss()
            }
        } else if (state?.isConfirmError == true) {
            state.serverInternalError?.let {
                onInternalErrorEvent(it)
            }
            // A confirm error only clears the confirm state, and the sheet stays open.
            viewModel?.clearConfirm()
        }

        if (state?.isRequestOtpSuccess == true) {
            onTransactionIdChange(state.requestOtpResult?.transactionId ?: "")
            // The countdown restarts from the server's timeout. A null timeout gives 0, which
            // makes the next resume request another OTP.
            timeOutInSeconds.longValue =
                state.requestOtpResult?.otpTimeOutInSeconds ?: 0L
            // When inquiryRequired is set, the caller is sent to the local receipt with the held
            // response instead.
            if (state.requestOtpResult?.inquiryRequired == true && transferResponse.value != null) {
                navigateToLocalReceipt(transferResponse.value!!)
            }
        } else if (state?.isRequestOtpError == true) {
            state.serverInternalError?.let {
                onInternalErrorEvent(it)
            }
            // A failed OTP request clears the transfer and closes the sheet, unlike a failed
            // confirm.
            viewModel?.clearTransfer()
            dismiss()
        }

        // Passes the opposite of isCancelable, and a null state passes true.
        if (state?.isCancelable == true) onCancelableChange.invoke(false) else onCancelableChange.invoke(
            true
        )
    }

    val backgroundColor = getBackgroundLight(MaterialTheme.colorScheme)

    // A user-initiated dismissal also clears the transfer, whereas a successful confirm only
    // clears the confirm state.
    AppModalBottomSheet(
        onDismiss = {
            dismiss()
            viewModel?.clearTransfer()
        },
        sheetState = sheetState,
        containerColor = backgroundColor,
        sheetContent = {
            ContentSection(
                useDarkTheme = useDarkTheme,
                message = transferResponse.value?.verificationMessage
                    ?: stringResource(R.string.pol_transfer_two_step_verification_message),
                timeOut = timeOutInSeconds.longValue,
                otp = otpCode.value,
                isLoading = state?.isLoading == true,
                onSubmit = {
                    viewModel?.confirmShebaTransfer(
                        ConfirmShebaTransferRequestModel(
                            responseId,
                            otpCode.value,
                            transferResponse.value?.destIban,
                            transferResponse.value?.amount,
                            transferResponse.value?.description,
                            transferResponse.value?.sourceFullName,
                            transferResponse.value?.destFullName,
                            transferResponse.value?.paymentId,
                            transferResponse.value?.purpose,
                            transferResponse.value?.transferType,
                            transferResponse.value?.typeCode,
                            transferResponse.value?.requestDate
                        ),
                        true
                    )
                },
                onReRequestOtp = {
                    if (transferRequest != null) {
                        // The old code is cleared first so the field can only be filled by the new
                        // OTP. Both listeners are restarted because onOtpReceived stopped them.
                        otpCode.value = ""
                        smsHandlerViewModel?.setupListener(checkOtp)
                        readMessageViewModel?.startListening(ReadOtpFromChatType.OTHER)
                        // The request is resent with responseId as its transactionId.
                        viewModel?.requestOtp(
                            transferRequest.copy(
                                transactionId = responseId
                            ),
                            true
                        )
                    }
                },
                onChangeOtp = { otp ->
                    if (otp != otpCode.value) otpCode.value = otp
                }
            )
        }
    )
}

/**
 * Forwards everything to the shared verification sheet, with isLoading shown as its progress
 * indicator.
 */
@Composable
private fun ContentSection(
    useDarkTheme: Boolean,
    message: String,
    timeOut: Long,
    otp: String,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onReRequestOtp: () -> Unit,
    onChangeOtp: (String) -> Unit
) {
    SmartTransferTwoStepVerificationBottomSheet(
        useDarkTheme = useDarkTheme,
        message = message,
        timeOut = timeOut,
        otp = otp,
        isProgressIndicatorVisible = isLoading,
        onSubmit = onSubmit,
        onReRequestOtp = onReRequestOtp,
        onChangeOtp = onChangeOtp
    )
}
