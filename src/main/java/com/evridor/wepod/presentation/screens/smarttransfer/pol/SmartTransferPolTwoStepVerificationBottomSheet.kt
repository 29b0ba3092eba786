/*
 * Shows a modal bottom sheet that collects a POL transfer OTP, confirms the transfer with it, and
 * then either opens a receipt or closes. The OTP can be typed, arrive as a message through
 * SheetCallbacks, or come from ChatOtpViewModel state. Every incoming message goes through
 * onOtpMessageReceived, which fills otpCode and stops both listeners. Three LaunchedEffects react
 * to app, chat and sheet view-model state, and the sheet one handles confirm and resend results
 * and sets cancelability. Each exit path goes through closeSheet, so listening and chat reading
 * stop before onDismiss runs.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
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
import com.evridor.wepod.R
import com.evridor.wepod.data.model.PolTransferRequest
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ChatOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isCancelableByDefault
import config.AppConfigHolder
import com.evridor.wepod.presentation.theme.bottomSheetBackground

@Composable
fun SmartTransferPolTwoStepVerificationBottomSheet(
    isCancelable: Boolean = isCancelableByDefault(),
    viewModel: SmartTransferPolTwoStepVerificationBottomSheetViewModel?,
    smartTransferViewModel: SmartTransferViewModel?,
    chatOtpViewModel: ChatOtpViewModel?,
    sheetCallbacks: SheetCallbacks?,
    appConfigState: AppConfigHolder?,
    appViewModel: AppViewModel?,
    response: PolTransferResponse? = null,
    polTransferRequest: PolTransferRequest? = null,
    polTransferResponse: PolTransferResponse? = null,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    navigateToReceipt: (PolTransferResponse) -> Unit,
    sheetState: SheetState
) {
    // Starts from the initial response and is replaced after a successful resend, so confirm sends
    // the most recent transaction id.
    var transactionId by rememberSaveable { mutableStateOf(response?.transactionId) }
    // Countdown seed keeps a positive server value and otherwise uses 120: null or 0 gives 120,
    // and 90 gives 90; rememberSaveable keeps it across configuration changes.
    var remainingOtpTimeoutInSecond by rememberSaveable {
        mutableLongStateOf(
            if (response?.remainingOtpTimeoutInSecond != null && response.remainingOtpTimeoutInSecond > 0) {
                response.remainingOtpTimeoutInSecond
            } else {
                120L
            }
        )
    }
    var otpCode by rememberSaveable { mutableStateOf("") }

    // Each of these is null when its view model or holder is absent, which is why every later use
    // null-checks them.
    val uiState = viewModel?.state?.collectAsState()?.value
    val chatOtpState = chatOtpViewModel?.state?.collectAsState()?.value
    val appState = appViewModel?.state?.collectAsState()?.value
    val appConfig = appConfigState?.state?.collectAsState()?.value

    // The DisposableEffect below is keyed on this owner, so a new owner removes the old observer
    // and registers a fresh one.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                sheetCallbacks?.resumeListening()
            }
        }

        lifecycle.addObserver(observer)

        LifecycleObserverDisposable(lifecycle, observer, sheetCallbacks)
    }

    // The lambda below is remembered once, so it reads config through this updated state to pick
    // up the newest OTP length.
    val latestAppConfig by rememberUpdatedState(appConfig)

    // Extracts an OTP of the configured length from an incoming message and fills it in
    val onOtpMessageReceived: (String) -> Unit = remember {
        { message: String ->
            val otpLength =
                latestAppConfig?.clientConfiguration?.configuration?.transferConfig?.polOtpCharLength ?: 8
            OtpTextMatcher.match(message, "\\b\\d{$otpLength}\\b", otpLength) { code ->
                if (!code.isNullOrEmpty()) {
                    otpCode = code
                    sheetCallbacks?.stopListening()
                    chatOtpViewModel?.stopReadingOtp()
                }
            }
        }
    }

    // Feeds any chat OTP already held in state through the handler, then starts listening for new
    // messages with the same handler.
    LaunchedEffectOnce {
        chatOtpState?.otpMessage?.getContentIfNotHandled()?.let { onOtpMessageReceived(it) }
        sheetCallbacks?.startListening { onOtpMessageReceived(it) }
    }

    LaunchedEffect(appState) {
        // Both checks read the same event: its content from getContentIfNotHandled must be
        // non-null and peekContent must be the receipt navigation event. The sheet then closes,
        // and navigation happens only when polTransferResponse is non-null.
        if (appState?.event?.getContentIfNotHandled() != null &&
            appState.event.peekContent() is UiEvent.NavigateToPolTransferReceipt
        ) {
            closeSheet(sheetCallbacks, chatOtpViewModel, onDismiss)
            polTransferResponse?.let { navigateToReceipt(it) }
        }
    }

    LaunchedEffect(chatOtpState) {
        // Runs on each new chatOtpState and passes a present message to the same handler used for
        // SheetCallbacks messages.
        if (chatOtpState?.otpMessage?.getContentIfNotHandled() != null) {
            onOtpMessageReceived(chatOtpState.otpMessage.peekContent())
        }
    }

    LaunchedEffect(uiState) {
        // On success, navigates with the confirm response stamped with the current source type,
        // then closes and resets. On failure with confirmError and a known polTransferResponse,
        // shows that receipt instead of closing; any other failure just closes.
        if (uiState != null && uiState.isConfirmSuccess) {
            val confirmResponse = uiState.confirmResponse!!
            navigateToReceipt(
                confirmResponse.copy(sourceType = smartTransferViewModel?.state?.value?.sourceType)
            )
            closeSheet(sheetCallbacks, chatOtpViewModel, onDismiss)
            viewModel?.resetState()
        } else if (uiState != null && uiState.isConfirmFailed) {
            if (uiState.confirmError != null && polTransferResponse != null) {
                navigateToReceipt(polTransferResponse)
            } else {
                closeSheet(sheetCallbacks, chatOtpViewModel, onDismiss)
            }
            viewModel?.resetState()
        }

        // Resend results are checked separately from confirm results, in the same pass. On
        // success, takes the new transaction id and timeout (with the same 120 fallback), then
        // clears only the resend state.
        if (uiState != null && uiState.isResendOtpSuccess) {
            transactionId = uiState.resendOtpResponse?.transactionId
            remainingOtpTimeoutInSecond =
                if (uiState.resendOtpResponse?.remainingOtpTimeoutInSecond != null &&
                    uiState.resendOtpResponse.remainingOtpTimeoutInSecond > 0
                ) {
                    uiState.resendOtpResponse.remainingOtpTimeoutInSecond
                } else {
                    120L
                }
            viewModel?.resetResendOtpState()
        } else if (uiState != null && uiState.isResendOtpFailed && uiState.shouldShowReceipt) {
            if (polTransferResponse != null) {
                navigateToReceipt(polTransferResponse)
                viewModel?.resetState()
            }
        }

        // onCancelableChange gets false while isLoading is set and true otherwise, and is called
        // again on every uiState change.
        if (uiState != null && uiState.isLoading) {
            onCancelableChange(false)
        } else {
            onCancelableChange(true)
        }
    }

    ModalBottomSheet(
        onDismissRequest = {
            closeSheet(sheetCallbacks, chatOtpViewModel, onDismiss)
            viewModel?.resetState()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.bottomSheetBackground,
    ) {
        ContentSection(
            isCancelable = isCancelable,
            remainingOtpTimeoutInSecond = remainingOtpTimeoutInSecond,
            otpCode = otpCode,
            isLoading = uiState != null && uiState.isConfirmLoading,
            onConfirm = {
                viewModel?.confirmTransfer(
                    transactionId ?: "",
                    otpCode,
                    response?.referenceNumber,
                    response?.sourceName,
                    response?.destIBan,
                    response?.destName,
                    response?.amount?.toLong(),
                    response?.description,
                    response?.paymentId,
                    response?.purpose,
                    response?.sourceIban,
                    true
                )
            },
            onResendOtp = {
                otpCode = ""
                sheetCallbacks?.startListening(onOtpMessageReceived)
                chatOtpViewModel?.setReadOtpFromChatType(ReadOtpFromChatType.OTHER)
                viewModel?.resendOtp(
                    polTransferRequest?.amount ?: 0L,
                    polTransferRequest?.destIBAN ?: "",
                    polTransferRequest?.purposeCode ?: 0,
                    polTransferRequest?.description,
                    polTransferRequest?.paymentId,
                    null,
                    smartTransferViewModel?.state?.value?.sourceType,
                    true
                )
            },
            onOtpCodeChanged = {
                if (otpCode != it) {
                    otpCode = it
                }
            }
        )
    }
}

/**
 * Shared exit path: stops message listening and chat OTP reading, then calls onDismiss. It is used
 * by dismissal, receipt navigation and confirm failure or success.
 */
private fun closeSheet(
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit
) {
    sheetCallbacks?.stopListening()
    chatOtpViewModel?.stopReadingOtp()
    onDismiss()
}

@Composable
private fun ContentSection(
    isCancelable: Boolean,
    remainingOtpTimeoutInSecond: Long,
    otpCode: String,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onResendOtp: () -> Unit,
    onOtpCodeChanged: (String) -> Unit
) {
    // Forwards to the shared two-step verification sheet, supplying the POL-specific message and
    // title strings.
    SmartTransferTwoStepVerificationBottomSheet(
        isCancelable,
        stringResource(R.string.pol_transfer_two_step_verification_message),
        remainingOtpTimeoutInSecond,
        otpCode,
        stringResource(R.string.pol_request_otp_title),
        isLoading,
        onConfirm,
        onResendOtp,
        onOtpCodeChanged
    )
}
