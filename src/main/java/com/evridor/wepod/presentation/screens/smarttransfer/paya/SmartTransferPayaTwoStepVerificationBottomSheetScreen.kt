/*
 * Shows a modal bottom sheet for second-step OTP verification of a Paya (Sheba) transfer. It holds
 * the OTP text and countdown in saveable state, and fills the OTP field automatically from chat
 * messages that match a digit pattern. User actions (confirm, resend, dismiss) go to the
 * verification view model. Each new state from that view model is handled in one LaunchedEffect,
 * which reports success or error to the caller, updates the transaction id and countdown, and
 * closes the sheet. Every close goes through payaTwoStepVerificationBottomSheetCloseState, so the
 * callbacks and chat OTP reader are always reset before onDismiss runs.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.ConfirmShebaTransferRequestModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ChatOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.defaultCancelable
import com.evridor.core.common.util.OnCreate as onCreate
import config.AppConfigHolder
import com.evridor.wepod.presentation.theme.bottomSheetContainerColor

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SmartTransferPayaTwoStepVerificationBottomSheetScreen(
    isCancelable: Boolean = defaultCancelable(),
    viewModel: SmartTransferPayaTwoStepVerificationBottomSheetViewModel?,
    appViewModel: AppViewModel?,
    chatOtpViewModel: ChatOtpViewModel?,
    sheetCloseState: SheetCallbacks?,
    appConfig: AppConfigHolder?,
    response: ShebaTransferResponse?,
    selectedDestinationAccount: ShebaTransferRequestModel?,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onPayaSuccessEvent: (ShebaTransferResponse) -> Unit,
    onInternalErrorEvent: (String) -> Unit,
    navigateToLocalReceipt: (ShebaTransferResponse) -> Unit,
    sheetState: SheetState,
    transactionId: String,
    onTransactionIdChange: (String) -> Unit,
) {
    // Saveable and unkeyed, so it keeps the first response across recreation; a different response
    // passed in later is ignored.
    val responseState = rememberSaveable { mutableStateOf(response) }
    // Countdown seed: with remainingOtpTimeoutInSecond = 45 it starts at 45; with remaining 0 or
    // null and otpTimeOutInSeconds = 90 it starts at 90; with no response at all the remaining
    // check sees 0 and the fallback gives 120.
    val secondsState = rememberSaveable {
        mutableLongStateOf(
            if ((responseState.value?.remainingOtpTimeoutInSecond ?: 0L) > 0L) {
                responseState.value?.remainingOtpTimeoutInSecond ?: 120L
            } else {
                responseState.value?.otpTimeOutInSeconds ?: 120L
            }
        )
    }
    // Current OTP input; filled either by the user through onChangeOtpText or by the chat matcher.
    val textValueState = rememberSaveable { mutableStateOf("") }

    // Each view model is optional; a null one yields a null state, and every check below treats
    // that as nothing to do.
    val twoStepVerificationState = viewModel?.state?.collectAsState()?.value
    val chatOtpState = chatOtpViewModel?.state?.collectAsState()?.value
    val appUiState = appViewModel?.state?.collectAsState()?.value
    val appConfigState = appConfig?.state?.collectAsState()?.value

    // Keying the effect on this value re-registers the observer on the new lifecycle whenever the
    // owner changes, after the old one is disposed.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Only ON_RESUME is forwarded; all other lifecycle events are ignored.
                sheetCloseState?.onResume()
            }
        }
        lifecycle.addObserver(observer)
        // The effect's result, so leaving composition or a change of owner removes this observer
        // and calls sheetCloseState.onDispose.
        LifecycleObserverDisposable(lifecycle, observer, sheetCloseState)
    }

    // Lets the remembered onOtpMessage lambda read the latest configuration instead of the value
    // captured on first composition.
    val latestAppConfigState = rememberUpdatedState(appConfigState)

    // Remembered once, but the OTP length is read from the latest configuration on each message
    val onOtpMessage: (String) -> Unit = remember {
        { message: String ->
            OtpTextMatcher(
                message,
                "\\b\\d{${latestAppConfigState.value?.response?.configuration?.transferConfig?.payaOrSatnaOtpCharLength ?: 7}}\\b",
                latestAppConfigState.value?.response?.configuration?.transferConfig?.payaOrSatnaOtpCharLength ?: 7
            ) { otp ->
                if (!otp.isNullOrEmpty()) {
                    // A match fills the field and then stops listening: the sheet callbacks are
                    // disposed and the chat OTP reader is reset, so later messages cannot
                    // overwrite it.
                    textValueState.value = otp
                    sheetCloseState?.onDispose()
                    chatOtpViewModel?.reset()
                }
            }
        }
    }

    // Runs again whenever the app UI state changes; only a pending DismissBottomSheet event closes
    // the sheet.
    LaunchedEffect(appUiState) {
        if (appUiState?.event?.getOrNull() != null && appUiState.event.peekContent() is UiEvent.DismissBottomSheet) {
            payaTwoStepVerificationBottomSheetCloseState(
                sheetCloseState = sheetCloseState,
                chatOtpViewModel = chatOtpViewModel,
                onDismiss = onDismiss
            )
            // Confirm state is cleared after closing so a stale confirm result is not handled when
            // the sheet is shown again.
            viewModel?.clearConfirmState()
        }
    }

    onCreate {
        // A zero countdown means no OTP is active (for example otpTimeOutInSeconds came back as
        // 0), so a new OTP is requested at once.
        if (secondsState.longValue == 0L) {
            if (selectedDestinationAccount != null) {
                viewModel?.requestShebaTransferOtp(selectedDestinationAccount, true)
            }
        }
        // Handles an OTP already waiting in the chat state before the message listener below is
        // registered.
        val otp = chatOtpState?.event?.getOrNull()
        if (otp != null) {
            onOtpMessage(otp)
        }
        // Later incoming messages go through the same matcher.
        sheetCloseState?.setOnMessageReceived { onOtpMessage(it) }
    }

    // Handles chat OTPs that arrive after the first composition.
    LaunchedEffect(chatOtpState) {
        if (chatOtpState?.event?.getOrNull() != null) {
            onOtpMessage(chatOtpState.event.peekContent())
        }
    }

    // Runs again for each new verification state; the confirm branch and the request-OTP branch
    // are checked independently, so one state can trigger both.
    LaunchedEffect(twoStepVerificationState) {
        if (twoStepVerificationState != null && twoStepVerificationState.isConfirmSuccess) {
            val confirmResponse = twoStepVerificationState.confirmResponse
            // Without a confirm response the transaction id is reset to an empty string.
            onTransactionIdChange(confirmResponse?.transactionId ?: "")
            if (confirmResponse != null || responseState.value != null) {
                // Falls back to the original response when the confirm call returned no body; the
                // condition above ensures one of the two is non-null.
                onPayaSuccessEvent(confirmResponse ?: responseState.value!!)
                // Confirm success and confirm error both clear the request-OTP state before
                // closing, so its flags are not processed again.
                viewModel?.clearRequestOtpState()
                payaTwoStepVerificationBottomSheetCloseState(
                    sheetCloseState = sheetCloseState,
                    chatOtpViewModel = chatOtpViewModel,
                    onDismiss = onDismiss
                )
            }
        } else if (twoStepVerificationState != null && twoStepVerificationState.isConfirmError) {
            // The error text is reported only if present, but the sheet closes either way.
            if (twoStepVerificationState.errorMessage != null) {
                onInternalErrorEvent(twoStepVerificationState.errorMessage)
            }
            viewModel?.clearRequestOtpState()
            payaTwoStepVerificationBottomSheetCloseState(
                sheetCloseState = sheetCloseState,
                chatOtpViewModel = chatOtpViewModel,
                onDismiss = onDismiss
            )
        }
        if (twoStepVerificationState != null && twoStepVerificationState.isRequestOtpSuccess) {
            // The new transaction id is used by the next confirm request and by resend.
            onTransactionIdChange(twoStepVerificationState.requestOtpResponse?.transactionId ?: "")
            // Restarts the countdown from the new response, with the same rule as the seed but
            // falling back to 0 instead of 120, so a response with no timeouts leaves the
            // countdown at zero.
            secondsState.longValue =
                if (twoStepVerificationState.requestOtpResponse?.remainingOtpTimeoutInSecond != null &&
                    twoStepVerificationState.requestOtpResponse.remainingOtpTimeoutInSecond > 0L
                ) {
                    twoStepVerificationState.requestOtpResponse.remainingOtpTimeoutInSecond
                } else {
                    twoStepVerificationState.requestOtpResponse?.otpTimeOutInSeconds ?: 0L
                }
            // When the server asks for an inquiry, the user goes to the local receipt built from
            // the original response, not the OTP response.
            if (twoStepVerificationState.requestOtpResponse?.inquiryRequired == true && responseState.value != null) {
                navigateToLocalReceipt(responseState.value!!)
            }
        } else if (twoStepVerificationState != null && twoStepVerificationState.isRequestOtpError) {
            // A failed OTP request also closes the sheet, clearing the confirm state rather than
            // the request-OTP state.
            if (twoStepVerificationState.errorMessage != null) {
                onInternalErrorEvent(twoStepVerificationState.errorMessage)
            }
            viewModel?.clearConfirmState()
            payaTwoStepVerificationBottomSheetCloseState(
                sheetCloseState = sheetCloseState,
                chatOtpViewModel = chatOtpViewModel,
                onDismiss = onDismiss
            )
        }
        // Cancelability follows isLoading on every new state: false while loading, true otherwise.
        if (twoStepVerificationState != null && twoStepVerificationState.isLoading) {
            onCancelableChange(false)
        } else {
            onCancelableChange(true)
        }
    }

    val containerColor = MaterialTheme.colorScheme.bottomSheetContainerColor()

    // A user dismissal takes the same close path as the DismissBottomSheet event, including
    // clearing the confirm state.
    ModalBottomSheet(
        onDismissRequest = {
            payaTwoStepVerificationBottomSheetCloseState(
                sheetCloseState = sheetCloseState,
                chatOtpViewModel = chatOtpViewModel,
                onDismiss = onDismiss
            )
            viewModel?.clearConfirmState()
        },
        sheetState = sheetState,
        containerColor = containerColor,
    ) {
        // The confirm button's spinner follows isConfirmLoading, while cancelability above follows
        // the general isLoading flag.
        ContentSection(
            isCancelable = isCancelable,
            verificationMessage = responseState.value?.verificationMessage
                ?: stringResource(R.string.pol_transfer_two_step_verification_message),
            seconds = secondsState.longValue,
            otpText = textValueState.value,
            isLoading = twoStepVerificationState != null && twoStepVerificationState.isConfirmLoading,
            onAcceptTowStepVerification = {
                viewModel?.confirmShebaTransfer(
                    ConfirmShebaTransferRequestModel(
                        transactionId,
                        textValueState.value,
                        responseState.value?.destIban,
                        responseState.value?.amount,
                        responseState.value?.description,
                        responseState.value?.sourceFullName,
                        responseState.value?.destFullName,
                        responseState.value?.paymentId,
                        responseState.value?.purpose,
                        responseState.value?.transferType,
                        responseState.value?.typeCode,
                        responseState.value?.requestDate,
                    ),
                    true
                )
            },
            onResendOtp = {
                if (selectedDestinationAccount != null) {
                    // Clears the old OTP and registers the message listener again, because a
                    // successful auto-fill disposed the previous one.
                    textValueState.value = ""
                    sheetCloseState?.setOnMessageReceived(onOtpMessage)
                    chatOtpViewModel?.setReadOtpType(ReadOtpFromChatType.OTHER)
                    // Resends with a copy of the selected account built with the current
                    // transactionId.
                    viewModel?.requestShebaTransferOtp(selectedDestinationAccount.copy(transactionId), true)
                }
            },
            onChangeOtpText = { otpText ->
                if (textValueState.value != otpText) {
                    // Writes only when the text really changed, which avoids needless state writes
                    // and recompositions.
                    textValueState.value = otpText
                }
            }
        )
    }

}

/**
 * Passes everything through unchanged to the shared two-step verification sheet.
 */
@Composable
private fun ContentSection(
    isCancelable: Boolean,
    verificationMessage: String,
    seconds: Long,
    otpText: String,
    isLoading: Boolean,
    onAcceptTowStepVerification: () -> Unit,
    onResendOtp: () -> Unit,
    onChangeOtpText: (String) -> Unit,
) {
    SmartTransferTwoStepVerificationBottomSheet(
        isCancelable = isCancelable,
        verificationMessage = verificationMessage,
        seconds = seconds,
        otpText = otpText,
        isLoading = isLoading,
        onAcceptTowStepVerification = onAcceptTowStepVerification,
        onResendOtp = onResendOtp,
        onChangeOtpText = onChangeOtpText,
    )
}

/**
 * The shared close path: dispose the sheet callbacks, reset the chat OTP reader, then call
 * onDismiss last. Callers clear view model state themselves, before or after this call.
 */
private fun payaTwoStepVerificationBottomSheetCloseState(
    sheetCloseState: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit
) {
    sheetCloseState?.onDispose()
    chatOtpViewModel?.reset()
    onDismiss()
}
