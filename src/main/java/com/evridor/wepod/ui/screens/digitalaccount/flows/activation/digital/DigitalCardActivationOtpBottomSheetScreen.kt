/*
 * Runs the bottom-sheet step that activates a digital card with a one-time code. On first
 * composition it requests a code for cardNumber. A code can be filled in from an incoming SMS, and
 * each code change is sent to the verify ViewModel. ContentSection turns the request and verify
 * states into the props of CardActivationInputCodeComponent. An effect watches the verify state:
 * it shows a success dialog, or a wrong-code notice when the call completed without a successful
 * result.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.activation.digital

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.screens.digitalaccount.components.CardActivationInputCodeComponent
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardVerifyOtpViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestDigitalCardOtpViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.RegexUtils
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import com.evridor.wepod.ui.util.NavigationHelper
import store.RequestIdStore

@Composable
fun DigitalCardActivationOtpBottomSheetScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    cardNumber: String,
    smsHandlerViewModel: SmsHandlerViewModel = viewModel(),
    requestViewModel: RequestDigitalCardOtpViewModel = viewModel(),
    verifyViewModel: DigitalCardVerifyOtpViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Saved across recreation, so the OTP request starts once per screen, not again after a
    // configuration change.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val requestState = requestViewModel.state
    val verifyState = verifyViewModel.state

    val inputText = remember { mutableStateOf<String?>(null) }

    // Fill in the code from an incoming SMS. Started on each composition, so after a
    // configuration change the code reaches the current inputText.
    LaunchedEffect(Unit) {
        smsHandlerViewModel.startListening { smsMessage ->
            RegexUtils.validate(
                smsMessage,
                7,
            ) { inputText.value = it }
        }
    }

    // Keyed on onCreate, so setting it to false at the end restarts this effect once more. The
    // check below makes that second run do nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            requestViewModel.call(isCesavi = true, cardNumber)
            onCreate = false
        }
    }

    // Reruns each time verifyState changes, so every finished verify call is handled here exactly
    // once per new state value.
    LaunchedEffect(verifyState) {
        val result = verifyState.result
        if (verifyState.status == CallStatus.SUCCESS &&
            result != null && result.isSuccessful
        ) {
            // Reached only when the call succeeded and its result reports success; clears
            // RequestIdStore before the dialog is shown.
            RequestIdStore.clear()

            // Used as the dialog's dismiss listener, so navigation waits until the user closes the
            // dialog. It navigates with this sheet's own destination id.
            val callback = {
                NavigationHelper.navigate(
                    context,
                    R.id.digitalCardActivationOtpBottomSheet,
                )
            }

            val dialogImage = if (darkTheme) {
                R.drawable.ic_activate_card_dark
            } else {
                R.drawable.ic_activate_card_light
            }

            DialogHelper.show(
                title = context.getString(R.string.digital_card_activated_title),
                description = context.getString(R.string.digital_card_activated_description),
                dialogImage = dialogImage,
                dismissListener = callback,
            )
        } else if (verifyState.status == CallStatus.SUCCESS) {
            NotificationUtil.show(
                context.getString(R.string.wrong_activation_code),
                R.drawable.circle_red,
            )
        }
    }
    
    // onResend repeats the same request made on first composition. onCodeChange calls verify each
    // time the component reports a new code.
    ContentSection(
        darkTheme = darkTheme,
        inputText = inputText.value,
        requestState = requestState,
        onResend = { requestViewModel.call(isCesavi = true, cardNumber) },
        verifyState = verifyState,
        onCodeChange = { verifyViewModel.verify(isCesavi = true, it) },
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    inputText: String?,
    requestState: RequestDigitalCardOtpViewModel.RequestDigitalCardOtpScreenState,
    onResend: () -> Unit,
    verifyState: DigitalCardVerifyOtpViewModel.DigitalCardVerifyOtpScreenState,
    onCodeChange: (String) -> Unit,
) {
    // The code counts as loading for as long as the request state holds no result. For example,
    // the preview passes result = null, so it renders in the loading state.
    val isCodeLoading = requestState.result == null
    val title = stringResource(id = R.string.activate_card)
    val image = painterResource(
        id = if (darkTheme) {
            R.drawable.ic_activate_card_dark
        } else {
            R.drawable.ic_activate_card_light
        },
    )
    val textFieldHint = stringResource(
        id = R.string.enter_your_card_request_otp_code,
    )
    CardActivationInputCodeComponent(
        isCodeLoading = isCodeLoading,
        inputCode = inputText,
        requestStatus = requestState.status,
        onResend = onResend,
        verificationState = verifyState.status,
        onCodeChange = onCodeChange,
        textFieldHint = textFieldHint,
        titleDescription = stringResource(id = R.string.request_card_otp_description),
        title = title,
        image = image,
        isLargeImage = true,
        resendInterval = requestState.result?.digitalCardOtpInterval
            ?: 0,
        codeLength = 7,
    )
}

@Preview
@Composable
private fun Preview() {
    // Renders the light theme with both calls in LOADING and null results, so the preview shows
    // the loading layout.
    WepodTheme(darkTheme = false) {
        ContentSection(
            darkTheme = false,
            inputText = "12345678",
            requestState =
                RequestDigitalCardOtpViewModel.RequestDigitalCardOtpScreenState(
                    result = null,
                    errorMsg = "error",
                    status = CallStatus.LOADING,
                ),
            verifyState =
                DigitalCardVerifyOtpViewModel.DigitalCardVerifyOtpScreenState(
                    result = null,
                    errorMsg = "error",
                    status = CallStatus.LOADING,
                ),
            onCodeChange = { },
            onResend = { },
        )
    }
}
