/*
 * Shows a modal bottom sheet in which the user enters a seven-digit code to activate a digital
 * card, then reports the outcome. When the screen is first created it asks the view model for an
 * OTP for the given card. It also registers a message listener that fills the input when an
 * incoming text contains a seven-digit code. The screen state collected from the view model drives
 * both the input component and an effect that reacts to the verification result. Listening for
 * messages starts on each resume and stops when the sheet leaves composition or a code is
 * captured.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.digital

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.presentation.theme.bottomSheetBackground

import com.evridor.wepod.R
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.digitalaccount.components.CardActivationInputCodeComponent
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalCardActivationOtpViewModel
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.postDialogEvent

import analytics.AnalyticsTracker

/**
 * Calls onDismiss before clearing the view model state; with a null view model only the dismiss
 * callback runs.
 */
private fun dismissSheet(
    onDismiss: () -> Unit,
    viewModel: DigitalCardActivationOtpViewModel?,
) {
    onDismiss()
    viewModel?.resetState()
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    code: String?,
    otpState: DigitalCardActivationOtpViewModel.OtpScreenState?,
    onResend: () -> Unit,
    onCodeEntered: (String) -> Unit,
) {
    // Each flag falls back to false when no state has been collected yet, so the component starts
    // without any loading, error or success state.
    val hasNoRequestOtpResult = otpState?.hasNoRequestOtpResult() ?: false
    val isRequestOtpLoadingState = otpState?.isRequestOtpLoading() ?: false
    val isRequestOtpErrorState = otpState?.isRequestOtpError() ?: false
    val isRequestOtpSuccessful = otpState?.isRequestOtpSuccessful() ?: false

    val isVerifyOtpLoadingOrSuccessful = otpState?.isVerifyOtpLoadingOrSuccessful() ?: false

    val title = stringResource(R.string.activate_card)
    val image =
        painterResource(
            if (isDarkTheme.not()) R.drawable.ic_activate_card_light else R.drawable.ic_activate_card_dark,
        )
    val enterCodeLabel = stringResource(R.string.enter_your_card_request_otp_code)
    val description = stringResource(R.string.request_card_otp_description)
    // Falls back to 0 until a request response carrying an interval is available, for example
    // while the first request is still loading.
    val timeOutSecond = otpState?.getRequestOtpResponse()?.digitalCardOtpInterval ?: 0

    CardActivationInputCodeComponent(
        hasNoRequestOtpResult = hasNoRequestOtpResult,
        code = code,
        isRequestOtpLoadingState = isRequestOtpLoadingState,
        isRequestOtpErrorState = isRequestOtpErrorState,
        isRequestOtpSuccessful = isRequestOtpSuccessful,
        onResend = onResend,
        isVerifyOtpLoadingOrSuccessful = isVerifyOtpLoadingOrSuccessful,
        onCodeEntered = onCodeEntered,
        enterCodeLabel = enterCodeLabel,
        description = description,
        title = title,
        image = image,
        timeOutSecond = timeOutSecond,
        isDigitalCardOtpStartTimer = true,
        codeLength = 7,
    )
}

/**
 * Gets its state and actions only through the nullable view model and sheet callbacks; when either
 * is null, the related calls are skipped through safe calls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
fun DigitalCardActivationOtpBottomSheetScreen(
    isDarkTheme: Boolean,
    viewModel: DigitalCardActivationOtpViewModel?,
    sheetCallbacks: SheetCallbacks?,
    sheetState: SheetState,
    cardNumber: String,
    onDismiss: () -> Unit,
    navigateToDigitalAccount: () -> Unit,
) {
    val context = LocalContext.current

    // Each new state emitted by the view model recomposes the sheet and restarts the result effect
    // below.
    val requestOtpState = viewModel?.getScreenState()?.collectAsState()?.value
    // Holds the code taken from an incoming message; it stays null until one matches, and the user
    // can still type the code by hand.
    var cardNumberState by remember { mutableStateOf<String?>(null) }
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the current lifecycle owner, so a new owner removes the old observer and registers
    // a fresh one.
    DisposableEffect(lifecycleOwner.value) {

        val lifecycle = lifecycleOwner.value.lifecycle
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) sheetCallbacks?.startListening()
            }
        lifecycle.addObserver(observer)
        // Removes the observer first and then stops listening, so a resume arriving after disposal
        // cannot restart the listener.
        onDispose {
            lifecycle.removeObserver(observer)
            sheetCallbacks?.stopListening()
        }
    }

    // Never reassigned here, so the target passed to onCreate stays the same object.
    var toastState by remember { mutableStateOf(Event(Any())) }
    // Runs the OTP request and the listener registration together, so the listener is set up when
    // the first code is sent.
    onCreate(
        onCreate = {
            viewModel?.getDigitalCardOtpCode(
                forceGetOtpCode = true,
                digitalCardId = cardNumber,
            )
            sheetCallbacks?.setOnMessageReceived {
                // Extract the 7-digit code from the received text
                OtpTextMatcher.matchCode(
                    text = it,
                    regex = "\\b\\d{7}\\b",
                    digitCount = 7,
                ) { code ->
                    cardNumberState = code
                    // Stops after the first match so later messages cannot overwrite the captured
                    // code; the next ON_RESUME turns listening back on.
                    sheetCallbacks.stopListening()
                }
            }
        },
        target = toastState,
    )

    LaunchedEffect(requestOtpState) {
        // Runs only once a verify result exists, so states that hold only a request result never
        // show a toast or a dialog.
        if (requestOtpState?.hasVerifyOtpResult() == true) {
            if (requestOtpState.getVerifyOtpResponse()?.isSuccessful() == true) {
                // Logs the activation, then posts a dialog whose confirm button clears the view
                // model state before navigating to the digital account.
                AnalyticsTracker.logDigitalCardActivated()
                val iconDrawable =
                    if (isDarkTheme) R.drawable.ic_activate_card_dark else R.drawable.ic_activate_card_light
                postDialogEvent(
                    title = context.getString(R.string.digital_card_activated_title),
                    description = context.getString(R.string.digital_card_activated_description),
                    icon = iconDrawable,
                    onConfirmButtonClicked = {
                        viewModel?.resetState()
                        navigateToDigitalAccount()
                    },
                )
            } else {
                // Any verify result that is not successful, including a null response, shows the
                // wrong-code alert.
                ToastHelper.show(context.getString(R.string.wrong_activation_code), ToastType.ALERT)
            }
        }
    }

    val sheetContentColor = MaterialTheme.colorScheme.bottomSheetBackground

    // Dismissing the sheet goes through dismissSheet, which also resets the view model so the next
    // opening does not reuse old results.
    ModalBottomSheet(
        onDismissRequest = { dismissSheet(onDismiss, viewModel) },
        sheetState = sheetState,
        containerColor = sheetContentColor,
        content = {
            ContentSection(
                isDarkTheme = isDarkTheme,
                code = cardNumberState,
                otpState = requestOtpState,
                onResend = {
                    viewModel?.getDigitalCardOtpCode(
                        forceGetOtpCode = true,
                        digitalCardId = cardNumber,
                    )
                },
                onCodeEntered = { digitalCardCode ->
                    viewModel?.verifyDigitalCardOtpCode(
                        digitalCardNumber = true,
                        digitalCardCode = digitalCardCode,
                    )
                },
            )
        },
    )
}
