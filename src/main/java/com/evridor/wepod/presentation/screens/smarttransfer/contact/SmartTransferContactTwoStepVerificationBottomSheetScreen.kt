/*
 * Shows a modal bottom sheet where the user enters a one-time code to confirm a transfer. Saveable
 * state holds the countdown and the typed code, and effects react to the collected view-model
 * flows by requesting a code, reporting success or errors, and closing the sheet. Codes that
 * arrive through the sheet callbacks or the chat view model are matched against a digit pattern
 * and written into the field. Each closing path closes the sheet callbacks, resets the chat code
 * state and calls onDismiss, and most of them also reset the screen view model.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.contact

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ChatOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isDarkThemeEnabled
import config.AppConfigHolder
import com.evridor.wepod.presentation.theme.bottomSheetBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartTransferContactTwoStepVerificationBottomSheetScreen(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    viewModel: SmartTransferContactTwoStepVerificationBottomSheetViewModel?,
    sheetCallbacks: SheetCallbacks?,
    appViewModel: AppViewModel?,
    chatOtpViewModel: ChatOtpViewModel?,
    smartTransferViewModel: SmartTransferViewModel?,
    appConfigHolder: AppConfigHolder?,
    sheetState: SheetState,
    transferResponse: WepodTransferResponse?,
    transferInfo: WepodTransferRequestModel,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onTransferSuccess: (WepodTransferResponse?) -> Unit,
    onServerInternalError: (String?) -> Unit,
    inquiryRequired: (String?) -> Unit,
    tempAccountType: Int?
) {
    // The countdown starts from the response's remaining timeout, or 120 when the response or its
    // value is null, and survives recreation because it is saveable.
    val remainingSeconds = rememberSaveable { createRemainingSecondsState(transferResponse) }

    val otpText = rememberSaveable { createOtpState() }

    val uiStateHolder = viewModel?.uiState?.collectAsState()
    val uiState = uiStateHolder?.value

    val chatOtpStateHolder = chatOtpViewModel?.uiState?.collectAsState()
    val chatOtpState = chatOtpStateHolder?.value

    val appStateHolder = appViewModel?.uiState?.collectAsState()
    val appState = appStateHolder?.value

    val configStateHolder = appConfigHolder?.uiState?.collectAsState()

    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keying on the owner means a new owner disposes the old handle, removing its observer and
    // closing the callbacks, before an observer is registered on the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        observeLifecycle(lifecycleOwner, sheetCallbacks)
    }

    // Created once; reads the client configuration from its state holder on each message
    val onOtpReceived: (String) -> Unit = remember {
        { message: String ->
            setupOtpAutoRead(configStateHolder?.value, sheetCallbacks, chatOtpViewModel, otpText, message)
        }
    }

    LaunchedEffectOnce {
        // A saved or initial countdown of zero means no code is still valid, so a fresh one is
        // requested; for example, a response carrying 0 triggers a request, while a null response
        // starts at 120 and does not.
        if (readRemainingSeconds(remainingSeconds) == 0L) {
            viewModel?.requestWepodTransferOtp(transferInfo, true)
        }

        // A code the chat view model already holds is applied at once, and the callback
        // registration after it handles codes that arrive later.
        val otp = chatOtpState?.otpEvent?.get()
        if (otp != null) {
            onOtpReceived(otp)
        }

        sheetCallbacks?.onReadOtp { message ->
            onOtpReceived(message)
        }
    }

    LaunchedEffect(appState) {
        // Any app-level error event closes the sheet without resetting the screen view model.
        if (appState?.event?.get() != null && appState.event?.peek() is UiEvent.ErrorState) {
            runDismissActions(sheetCallbacks, chatOtpViewModel, onDismiss)
        }
    }

    LaunchedEffect(chatOtpState) {
        if (chatOtpState?.otpEvent?.get() != null) {
            onOtpReceived(chatOtpState.otpEvent?.peek() as String)
        }
    }

    LaunchedEffect(uiState) {
        // On success, the confirm result gets the temp account type from the smart transfer state;
        // if there is no confirm result, the original response is passed on unchanged.
        if (uiState?.isConfirmed() == true) {
            onTransferSuccess(
                uiState.getConfirmResult()?.copy(tempAccountType = smartTransferViewModel?.stateFlow?.value?.tempAccountType)
                    ?: transferResponse
            )
            runDismissActions(sheetCallbacks, chatOtpViewModel, onDismiss)
            viewModel?.reset()
        } else if (uiState?.isErrorConfirm() == true) {
            // The server message is reported only when present, but the sheet closes on every
            // confirm error.
            if (uiState.getServerInternalError() != null) {
                onServerInternalError(uiState.getServerInternalError())
            }
            runDismissActions(sheetCallbacks, chatOtpViewModel, onDismiss)
            viewModel?.reset()
        }

        if (uiState?.hasOtpResult() == true) {
            // When the code response asks for an inquiry, its transaction id is handed to the
            // caller before the countdown is updated.
            if (uiState.getWepodTransferOtpResult()?.inquiryRequired == true) {
                inquiryRequired(
                    uiState.getWepodTransferOtpResult()?.transactionId
                )
            }
            // The new countdown prefers the fresh code response, then the initial response, then
            // 0; for example, a null fresh value with an initial 90 gives 90.
            val otpTimeoutInSeconds =
                uiState.getWepodTransferOtpResult()?.remainingOtpTimeoutInSecond
                    ?: transferResponse?.remainingOtpTimeoutInSecond
                    ?: 0L
            writeRemainingSeconds(remainingSeconds, otpTimeoutInSeconds)
        } else if (uiState?.isErrorOtp() == true) {
            if (uiState.getServerInternalError() != null) {
                onServerInternalError(uiState.getServerInternalError())
            }
            runDismissActions(sheetCallbacks, chatOtpViewModel, onDismiss)
            viewModel?.reset()
        }

        // Cancelability is pushed on every state change, and a null state counts as not
        // cancelable.
        if (uiState?.isCancelable() == true) {
            onCancelableChange(true)
        } else {
            onCancelableChange(false)
        }
    }

    ModalBottomSheet(
        onDismissRequest = { dismissAndReset(viewModel, sheetCallbacks, chatOtpViewModel, onDismiss) },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.bottomSheetBackground
    ) {
        ContentSection(
            isDarkTheme = isDarkTheme,
            verificationMessage = transferResponse?.verificationMessage
                ?: stringResource(id = R.string.pol_transfer_two_step_verification_message),
            remainingSeconds = readRemainingSeconds(remainingSeconds),
            otpText = readOtpText(otpText),
            isLoading = uiState?.isLoading() ?: false,
            onConfirmClick = {
                if (viewModel != null) {
                    // The transaction id from the latest code request takes precedence over the
                    // one in the initial response.
                    val otp = readOtpText(otpText)
                    val transactionId = uiState?.getWepodTransferOtpResult()?.transactionId
                        ?: transferResponse?.transactionId
                    val requestModel = transferInfo.copy(
                        transactionId = transactionId,
                        tempAccountType = tempAccountType
                    )
                    viewModel.confirmTransfer(otp, requestModel, transferResponse!!)
                }
            },
            onResendClick = {
                writeOtpText(otpText, "")
                sheetCallbacks?.onReadOtp(onOtpReceived)
                chatOtpViewModel?.setReadOtpFromChatType(ReadOtpFromChatType.OTHER)
                viewModel?.requestWepodTransferOtp(
                    transferInfo.copy(transactionId = transferResponse?.transactionId),
                    true
                )
            },
            onOtpTextChange = {
                if (readOtpText(otpText) != it) {
                    // Writing only on a real change avoids recomposing when the field reports the
                    // same text again.
                    writeOtpText(otpText, it)
                }
            },
        )
    }
}

/**
 * Order matters here: the code reader is closed and the chat code state is cleared before the
 * caller's dismiss runs.
 */
private fun runDismissActions(
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit
) {
    sheetCallbacks?.close()
    chatOtpViewModel?.reset()
    onDismiss.invoke()
}

/**
 * The returned handle undoes both the registration made here and the callbacks, so each effect run
 * pairs one addObserver with one removeObserver.
 */
private fun observeLifecycle(
    lifecycleOwner: State<LifecycleOwner>,
    sheetCallbacks: SheetCallbacks?
): DisposableEffectResult {
    val lifecycle = lifecycleOwner.value.lifecycle
    val observer = LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
        onLifecycleEvent(sheetCallbacks, owner, event)
    }
    lifecycle.addObserver(observer)
    val handle = LifecycleObserverHandle(
        lifecycle = lifecycle,
        observer = observer,
        sheetCallbacks = sheetCallbacks
    )
    return handle
}

private fun onLifecycleEvent(
    sheetCallbacks: SheetCallbacks?,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Only resume events are forwarded, which lets the callbacks act again each time the screen
    // returns to the foreground.
    if (event == Lifecycle.Event.ON_RESUME) {
        sheetCallbacks?.onResume()
    }
}

/**
 * Both the digit count in the pattern and the length passed to the matcher come from the transfer
 * config, defaulting to 8. With a length of 6 the pattern is \b\d{6}\b, which finds 123456 in
 * "Code 123456." but matches no part of a seven-digit run, because of the word boundaries.
 */
private fun setupOtpAutoRead(
    configState: AppConfigHolder.ConfigState?,
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    otpText: MutableState<String>,
    message: String
) {
    val otpLength = configState?.config?.configuration?.transferConfig?.wepodOtpCharLength ?: 8
    val charLength = configState?.config?.configuration?.transferConfig?.wepodOtpCharLength ?: 8
    OtpTextMatcher.match(message, "\\b\\d{$otpLength}\\b", charLength) { otp ->
        handleReadOtp(sheetCallbacks, chatOtpViewModel, otpText, otp)
    }
}

private fun handleReadOtp(
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    otpText: MutableState<String>,
    otp: String?
) {
    // Null or empty matches are ignored; a real code fills the field and stops further reading by
    // closing the callbacks and resetting the chat state.
    if (!otp.isNullOrEmpty()) {
        writeOtpText(otpText, otp)
        sheetCallbacks?.close()
        chatOtpViewModel?.reset()
    }
}

private fun createRemainingSecondsState(response: WepodTransferResponse?): MutableLongState =
    mutableLongStateOf(
        response?.remainingOtpTimeoutInSecond ?: 120L
    )

/**
 * Used for user-initiated dismissal, this path runs the shared dismiss steps and then clears the
 * screen view model so a later opening starts fresh.
 */
private fun dismissAndReset(
    viewModel: SmartTransferContactTwoStepVerificationBottomSheetViewModel?,
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit
) {
    runDismissActions(sheetCallbacks, chatOtpViewModel, onDismiss)
    viewModel?.reset()
}

private fun readRemainingSeconds(remainingSeconds: MutableLongState): Long = remainingSeconds.longValue

private fun writeRemainingSeconds(
    remainingSeconds: MutableLongState,
    value: Long
) {
    remainingSeconds.longValue = value
}

private fun createOtpState(): MutableState<String> = mutableStateOf("")

private fun readOtpText(otpText: MutableState<String>) = otpText.value

private fun writeOtpText(
    otpText: MutableState<String>,
    value: String
) {
    otpText.value = value
}

/**
 * This only forwards the values and handlers to the shared verification sheet, so the state logic
 * stays in the screen above.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    verificationMessage: String,
    remainingSeconds: Long,
    otpText: String,
    isLoading: Boolean,
    onConfirmClick: () -> Unit,
    onResendClick: () -> Unit,
    onOtpTextChange: (String) -> Unit
) {
    SmartTransferTwoStepVerificationBottomSheet(
        isDarkTheme,
        verificationMessage,
        remainingSeconds,
        otpText,
        isLoading = isLoading,
        onSmartTransferTwoStepVerificationClicked = onConfirmClick,
        onResendOtpClicked = onResendClick,
        onOtpTextHasChanged = onOtpTextChange
    )
}
