/*
 * Shows a modal bottom sheet where the user enters a one-time code to confirm a transfer to a
 * contact, and fills the code in automatically from incoming SMS or chat messages. The main
 * composable reads state from several optional view models and keeps the countdown and typed code
 * in saveable state. Keyed effects react to each new view model state: a confirmed transfer hands
 * out the result and closes the sheet, an OTP error closes it, and a fresh OTP response resets the
 * countdown. SMS capture turns on at every resume and turns off on dispose or dismissal, and every
 * dismissal goes through the shared dismiss helper.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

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
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel
import com.evridor.wepod.R

/**
 * Every view model parameter is nullable and each use is null-safe, but confirming force-unwraps
 * transferResponse, so the confirm button needs a non-null response.
 */
@Composable
fun SmartTransferContactTwoStepVerificationBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: SmartTransferContactTwoStepVerificationBottomSheetViewModel?,
    smsHandlerViewModel: SmsHandlerViewModel?,
    appViewModel: AppViewModel?,
    transferType: Int,
    readMessageViewModel: ReadOtpFromChatViewModel?,
    destinationModelSharedViewModel: DestinationModelSharedViewModel?,
    clientConfigurationViewModel: ClientConfigurationViewModel?,
    sheetState: SheetState,
    transferResponse: WepodTransferResponse?,
    transferInfo: WepodTransferRequestModel,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onTransferSuccess: (WepodTransferResponse?) -> Unit,
    onServerInternalError: (ServerErrorEvent) -> Unit,
    inquiryRequired: (String) -> Unit,
    tempAccountType: Int?,
) {
    // The countdown starts from the server's remaining OTP time, or 120 seconds when there is no
    // response, and survives configuration changes. A value of 0 means the code has expired, and
    // OnCreate then requests a new one.
    var timeOutInSeconds by rememberSaveable { mutableLongStateOf(transferResponse?.remainingOtpTimeoutInSecond ?: 120L) }
    var otp by rememberSaveable { mutableStateOf("") }
    // Each state is null when its view model is null, and every branch below treats a null state
    // as nothing to do.
    val state = viewModel?.state?.collectAsState()?.value
    val readMessageState = readMessageViewModel?.state?.collectAsState()?.value
    val appState = appViewModel?.state?.collectAsState()?.value
    val clientConfigurationState = clientConfigurationViewModel?.state?.collectAsState()?.value

    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // The observer is registered again whenever the lifecycle owner changes. Disposing both
    // removes it and disables SMS handling, so capture does not outlive the sheet.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // SMS capture is re-enabled on every resume, so it picks up again after the app
                // returns from the background.
                smsHandlerViewModel?.enable()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            smsHandlerViewModel?.disable()
        }
    }

    // Defaults to 8 digits until the configuration is loaded. rememberUpdatedState lets the
    // checkOtp lambda, which is created only once, still read the latest length. For example, a
    // length of 6 builds the pattern \b\d{6}\b.
    val otpCharLength by rememberUpdatedState(
        clientConfigurationState?.configuration?.transferConfig?.wepodOtpCharLength ?: 8,
    )

    // Extracts the OTP from an incoming message and stops listening once one is found
    val checkOtp: (String?) -> Unit = remember {
        { smsBody: String? ->
            getOtpFromMessage(
                smsBody,
                "\\b\\d{$otpCharLength}\\b",
                otpCharLength,
            ) {
                // A null or empty result leaves the current code and both listeners untouched, so
                // a message that doesn't match keeps the sheet listening.
                if (!it.isNullOrEmpty()) {
                    otp = it
                    smsHandlerViewModel?.disable()
                    readMessageViewModel?.stopListening()
                }
            }
        }
    }

    OnCreate {
        // An expired countdown asks for a new OTP right away. A chat message that is already
        // pending is handled before the SMS listener is attached.
        if (timeOutInSeconds == 0L) {
            viewModel?.requestWepodTransferOtp(transferInfo, true)
        }
        readMessageState?.newMessageEvent?.getContentIfNotHandled()?.let { smsBody ->
            checkOtp(smsBody)
        }

        smsHandlerViewModel?.setupListener {
            checkOtp(it)
        }
    }

    LaunchedEffect(appState) {
        // getContentIfNotHandled consumes the event first, and peekContent then reads it again to
        // check its type; only a timeout event closes the sheet.
        if (appState?.appEvent?.getContentIfNotHandled() != null &&
            appState.appEvent.peekContent() is AppEvent.TimeOutEvent
        ) {
            dismiss(smsHandlerViewModel, readMessageViewModel, onDismiss)
        }
    }

    LaunchedEffect(readMessageState) {
        // Uses the same consume-then-peek pattern, so each chat message is checked for a code only
        // once.
        if (readMessageState?.newMessageEvent?.getContentIfNotHandled() != null) {
            checkOtp(readMessageState.newMessageEvent?.peekContent())
        }
    }

    // Runs again for each new state. On success, confirmResult is used with tempAccountType taken
    // from the shared destination model; when confirmResult is null, the original transferResponse
    // is used instead. clear() resets the state so the same result does not fire twice.
    LaunchedEffect(key1 = state) {
        if (state?.isConfirmSuccess == true) {
            onTransferSuccess(
                state.confirmResult?.copy(
                    tempAccountType = destinationModelSharedViewModel?.accountTypeState?.value?.tempAccountType,
                ) ?: transferResponse,
            )
            dismiss(smsHandlerViewModel, readMessageViewModel, onDismiss)
            viewModel?.clear()
        } else if (state?.isErrorConfirm == true) {
            if (state.serverInternalError != null) {
                onServerInternalError(state.serverInternalError)
            }
            // A confirm error keeps the sheet open so the user can retry, while an OTP error
            // further down closes it.
            viewModel?.clear()
        }

        if (state?.isOtpSuccess == true) {
            if (state.wepodTransferOtpResult?.inquiryRequired == true) {
                inquiryRequired(state.wepodTransferOtpResult.transactionId)
            }
            // The countdown takes the new remaining time, then falls back to the original
            // response's time, then to 0.
            timeOutInSeconds =
                state.wepodTransferOtpResult?.remainingOtpTimeoutInSecond
                    ?: transferResponse?.remainingOtpTimeoutInSecond ?: 0L
        } else if (state?.isErrorOtp == true) {
            if (state.serverInternalError != null) {
                onServerInternalError(state.serverInternalError)
            }
            dismiss(smsHandlerViewModel, readMessageViewModel, onDismiss)
            viewModel?.clear()
        }

        // The sheet counts as cancelable only when the state says so explicitly; a null state
        // gives false.
        onCancelableChange(state?.isCancelable == true)
    }

    // Dismissing by hand also stops both listeners and clears the view model. Confirm uses the
    // transaction id from the latest OTP response, so a resent code is checked against its own
    // transaction, with the original id as the fallback. Resend clears the code and registers both
    // listeners again, because finding a code turns them off; it then requests a new OTP with the
    // original transaction id.
    AppModalBottomSheet(
        onDismissRequest = {
            dismiss(smsHandlerViewModel, readMessageViewModel, onDismiss)
            viewModel?.clear()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.getBackgroundLight(),
        content = {
            ContentSection(
                isDarkTheme = isDarkTheme,
                message = transferResponse?.verificationMessage
                    ?: stringResource(R.string.pol_transfer_two_step_verification_message),
                timeOut = timeOutInSeconds,
                otp = otp,
                isLoading = state?.isLoading ?: false,
                onConfirm = {
                    viewModel?.confirmTransferToContact(
                        otp,
                        transferInfo.copy(
                            transactionId = state?.wepodTransferOtpResult?.transactionId
                                ?: transferResponse?.transactionId,
                            tempAccountType = tempAccountType,
                        ),
                        transferResponse!!,
                        transferType,
                    )
                },
                onResend = {
                    otp = ""
                    smsHandlerViewModel?.setupListener(checkOtp)
                    readMessageViewModel?.startListening(ReadOtpFromChatType.OTHER)
                    viewModel?.requestWepodTransferOtp(
                        transferInfo.copy(transactionId = transferResponse?.transactionId),
                        true,
                    )
                },
                onOtpChanged = { value ->
                    if (otp != value) {
                        // The value is written only when it differs from the current code.
                        otp = value
                    }
                },
            )
        },
    )
}

/**
 * Passes its values straight to the shared verification sheet without changing them.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    message: String,
    timeOut: Long,
    otp: String,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
    onOtpChanged: (String) -> Unit,
) {
    SmartTransferTwoStepVerificationBottomSheet(
        isDarkTheme = isDarkTheme,
        otpMessage = message,
        timeOutSecond = timeOut,
        otp = otp,
        isLoading = isLoading,
        onConfirmClick = onConfirm,
        onResendClick = onResend,
        onOtpChanged = onOtpChanged,
    )
}

/**
 * Stops SMS and chat listening before calling onDismiss, so every path that closes the sheet turns
 * off both sources of codes first.
 */
private fun dismiss(
    smsHandlerViewModel: SmsHandlerViewModel?,
    readMessageViewModel: ReadOtpFromChatViewModel?,
    onDismiss: () -> Unit,
) {
    smsHandlerViewModel?.disable()
    readMessageViewModel?.stopListening()
    onDismiss()
}
