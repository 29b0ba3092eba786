/*
 * Shows the two-step verification bottom sheet for a Paya (Sheba) transfer and drives it from the
 * states of several view models. The countdown is seeded from the saved transfer response. OTPs
 * arriving by SMS or as chat messages are matched against the configured code length and written
 * into the code field. Confirm sends the stored response fields with the entered code, and resend
 * clears the code, restarts both listeners and requests a new OTP. A LaunchedEffect on view model
 * state turns success and error flags into callbacks, clears those flags and closes the sheet
 * through the local dismiss, which stops both listeners first.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getOtpFromMessage
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel
import com.evridor.wepod.R

@Composable
fun SmartTransferPayaTwoStepVerificationBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: SmartTransferPayaTwoStepVerificationBottomSheetViewModel?,
    appViewModel: AppViewModel?,
    readMessageViewModel: ReadOtpFromChatViewModel?,
    smsHandlerViewModel: SmsHandlerViewModel?,
    clientConfigurationViewModel: ClientConfigurationViewModel?,
    shebaTransferResponse: ShebaTransferResponse?,
    transferRequest: ShebaTransferRequestModel?,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onPayaSuccessEvent: (ShebaTransferResponse) -> Unit,
    onInternalErrorEvent: (ServerErrorEvent) -> Unit,
    navigateToLocalReceipt: (ShebaTransferResponse) -> Unit,
    sheetState: SheetState,
    accountId: String?,
    onTransactionIdChange: (String) -> Unit
) {
    // Saved with no keys and never reassigned here, so it keeps the first shebaTransferResponse
    // even if a later recomposition passes a different one.
    var transferResponse by rememberSaveable {
        mutableStateOf(shebaTransferResponse)
    }

    // Prefer the remaining timeout when present, otherwise the full OTP timeout, falling back to 120 seconds
    var timeOutInSeconds by rememberSaveable {
        // Example: remaining 45 and full 120 gives 45; remaining 0 and full null gives 120;
        // remaining null and full 0 gives 0, which makes OnCreate request an OTP straight away.
        mutableLongStateOf(
            if ((transferResponse?.remainingOtpTimeoutInSecond ?: 0L) > 0L) {
                transferResponse?.remainingOtpTimeoutInSecond ?: 120L
            } else {
                transferResponse?.otpTimeOutInSeconds ?: 120L
            }
        )
    }

    // Holds the entered code across configuration changes; it is written by checkOtp, by user
    // typing and by resend.
    var smsCode by rememberSaveable { mutableStateOf("") }

    // Each view model may be null, giving a null state, and every effect below checks for null
    // before acting.
    val state = viewModel?.state?.collectAsState()?.value

    val readMessageState = readMessageViewModel?.state?.collectAsState()?.value

    val appState = appViewModel?.state?.collectAsState()?.value

    val clientConfigurationState = clientConfigurationViewModel?.state?.collectAsState()?.value

    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes. Leaving
    // composition removes it and disables SMS handling, so no listener outlives the sheet.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // Re-enables SMS handling on every resume, for example after returning from another app;
        // addObserver also replays ON_RESUME when the owner is already resumed.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && smsHandlerViewModel != null) {
                smsHandlerViewModel.enable()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            smsHandlerViewModel?.disable()
        }
    }

    // The remembered checkOtp lambda reads this holder, so it sees configuration updates without
    // being recreated.
    val latestConfigurationState by rememberUpdatedState(clientConfigurationState)

    // This lambda is remembered with no keys, but the expected length is read from the latest
    // configuration state on each message. With no configured length it is 7, which
    // gives the pattern "\b\d{7}\b": only a standalone run of exactly seven digits matches.
    val checkOtp: (String?) -> Unit = remember {
        { message: String? ->
            val expectedOtpCharLength =
                latestConfigurationState?.configuration?.transferConfig?.payaOrSatnaOtpCharLength ?: 7
            // With length 7, "code 1234567" yields "1234567", while an eight-digit run does not
            // match because of the word boundaries.
            getOtpFromMessage(
                message,
                "\\b\\d{$expectedOtpCharLength}\\b",
                expectedOtpCharLength
            ) { receivedOtp: String? ->
                if (!receivedOtp.isNullOrEmpty()) {
                    // After the first non-empty code, both sources are stopped so later messages
                    // cannot overwrite it; resend turns them back on.
                    smsCode = receivedOtp
                    smsHandlerViewModel?.disable()
                    readMessageViewModel?.stopListening()
                }
            }
        }
    }

    // Stops both OTP sources before handing control to the caller, so callers only need this one
    // call.
    fun dismiss() {
        smsHandlerViewModel?.disable()
        readMessageViewModel?.stopListening()
        onDismiss()
    }

    // getContentIfNotHandled marks the event handled, so a timeout closes the sheet and clears the
    // transfer only once per event, and peekContent then checks its type without consuming it
    // again.
    LaunchedEffect(appState) {
        if (appState != null &&
            appState.appEvent?.getContentIfNotHandled() != null &&
            appState.appEvent?.peekContent() is AppEvent.TimeOutEvent
        ) {
            dismiss()
            viewModel?.clearTransfer()
        }
    }

    OnCreate {
        // Zero happens only when the saved response gives a zero full timeout and no positive
        // remaining one, so a fresh OTP is requested on creation.
        if (timeOutInSeconds == 0L) {
            if (transferRequest != null) {
                viewModel?.requestOtp(transferRequest, true)
            }
        }

        // Handles a chat message that arrived before the sheet opened; consuming it here keeps the
        // readMessageState effect from processing it again.
        readMessageState?.newMessageEvent?.getContentIfNotHandled()?.let { message ->
            checkOtp(message)
        }

        smsHandlerViewModel?.setupListener { checkOtp(it) }
    }

    LaunchedEffect(readMessageState) {
        if (readMessageState != null && readMessageState.newMessageEvent?.getContentIfNotHandled() != null) {
            // The event was just marked handled, so peekContent is used to read its text.
            checkOtp(readMessageState.newMessageEvent?.peekContent())
        }
    }

    LaunchedEffect(state) {
        if (state != null && state.isConfirmSuccess) {
            val confirmResult = state.confirmResult
            // Reports an empty ID when the confirm result is missing.
            onTransactionIdChange(confirmResult?.transactionId ?: "")
            if (confirmResult != null || transferResponse != null) {
                // Falls back to the saved transfer response when the confirm result is null;
                // nothing is reported if both are null.
                onPayaSuccessEvent(confirmResult ?: transferResponse!!)
                // Clears the confirm flags before dismissing so a recomposition with the same
                // state does not report success twice.
                viewModel?.clearConfirm()
                dismiss()
            }
        } else if (state != null && state.isConfirmError) {
            if (state.serverInternalError != null) {
                onInternalErrorEvent(state.serverInternalError!!)
            }
            // A confirm error leaves the sheet open so the user can correct the code and retry.
            viewModel?.clearConfirm()
        }

        if (state != null && state.isRequestOtpSuccess) {
            onTransactionIdChange(state.requestOtpResult?.transactionId ?: "")
            // Restarts the countdown from the new OTP result, or 0 when the result has no timeout.
            timeOutInSeconds = state.requestOtpResult?.otpTimeOutInSeconds ?: 0L
            // When the server asks for an inquiry, the saved transfer response is handed to the
            // local receipt screen.
            if (state.requestOtpResult?.inquiryRequired == true && transferResponse != null) {
                navigateToLocalReceipt(transferResponse!!)
            }
        } else if (state != null && state.isRequestOtpError) {
            if (state.serverInternalError != null) {
                onInternalErrorEvent(state.serverInternalError!!)
            }
            // A failed OTP request cannot be retried from this sheet, so the transfer is cleared
            // and the sheet closed.
            viewModel?.clearTransfer()
            dismiss()
        }

        // Passes the inverse of isCancelable; a null state counts as not cancelable, so true is
        // passed.
        if (state != null && state.isCancelable) {
            onCancelableChange(false)
        } else {
            onCancelableChange(true)
        }
    }

    // A user dismissal also clears the transfer, unlike a successful confirm, which only clears
    // the confirm flags.
    AppModalBottomSheet(
        onDismissRequest = {
            dismiss()
            viewModel?.clearTransfer()
        },
        sheetState = sheetState,
        backgroundColor = MaterialTheme.colorScheme.backgroundLight,
        content = {
            ContentSection(
                isDarkTheme,
                transferResponse?.verificationMessage
                    ?: stringResource(R.string.pol_transfer_two_step_verification_message),
                timeOutInSeconds,
                smsCode,
                state != null && state.isLoading,
                {
                    // The request is built from the saved transfer response, not from
                    // transferRequest, with the current accountId and code.
                    viewModel?.confirmShebaTransfer(
                        ConfirmShebaTransferRequestModel(
                            accountId,
                            smsCode,
                            transferResponse?.destIban,
                            transferResponse?.amount,
                            transferResponse?.description,
                            transferResponse?.sourceFullName,
                            transferResponse?.destFullName,
                            transferResponse?.paymentId,
                            transferResponse?.purpose,
                            transferResponse?.transferType,
                            transferResponse?.typeCode,
                            transferResponse?.requestDate
                        ),
                        true
                    )
                },
                {
                    // Resend does nothing without an original request. Listeners are set up again
                    // because a previous match disabled them.
                    if (transferRequest != null) {
                        smsCode = ""
                        smsHandlerViewModel?.setupListener(checkOtp)
                        readMessageViewModel?.startListening(ReadOtpFromChatType.OTHER)
                        viewModel?.requestOtp(transferRequest.copy(accountId), true)
                    }
                },
                {
                    // Skips the write when the value is unchanged, avoiding needless state
                    // updates.
                    if (smsCode != it) {
                        smsCode = it
                    }
                }
            )
        }
    )
}

/**
 * Maps this screen's callbacks onto the shared verification component's parameter names, with
 * loading shown as its progress indicator.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    message: String,
    timeOutInSeconds: Long,
    otp: String,
    isLoading: Boolean,
    onConfirmClick: () -> Unit,
    onResendClick: () -> Unit,
    onOtpChange: (String) -> Unit
) {
    SmartTransferTwoStepVerificationBottomSheet(
        isDarkTheme,
        message,
        timeOutInSeconds,
        otp,
        showProgress = isLoading,
        onContinueClick = onConfirmClick,
        onResendOTPClick = onResendClick,
        onSmsReceive = onOtpChange
    )
}
