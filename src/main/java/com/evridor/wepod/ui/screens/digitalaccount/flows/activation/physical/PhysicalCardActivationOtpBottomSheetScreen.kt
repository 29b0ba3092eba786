package com.evridor.wepod.ui.screens.digitalaccount.flows.activation.physical

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.screens.digitalaccount.components.CardActivationInputCodeComponent
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.PhysicalCardVerifyOtpViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestPhysicalCardOtpViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.RegexUtils
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import com.evridor.wepod.ui.util.NavigationHelper
import store.RequestIdStore

/**
 * Bottom sheet to request and submit OTP for physical card activation.
 */
@Composable
fun PhysicalCardActivationOtpBottomSheetScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    cardNumber: String,
    shouldRequestOtp: Boolean,
    timerSeconds: Int,
    smsHandlerViewModel: SmsHandlerViewModel = viewModel(),
    requestOtpViewModel: RequestPhysicalCardOtpViewModel = viewModel(),
    verifyOtpViewModel: PhysicalCardVerifyOtpViewModel = viewModel()
) {
    val context = LocalContext.current
    // True until the initial OTP request has been started
    val onCreate = rememberSaveable { mutableStateOf(true) }
    val requestState = requestOtpViewModel.state
    val verifyState = verifyOtpViewModel.state
    // Kept with rememberSaveable, so a code filled from SMS survives when the screen is recreated.
    val otpCode = rememberSaveable { mutableStateOf<String?>(null) }

    // The SMS listener is registered each time the screen enters composition, so after a
    // configuration change it writes into the current otpCode.
    LaunchedEffect(Unit) {
        // Extracts a 7-character code from incoming SMS, matching otpLength = 7 below, and
        // puts it in the input.
        smsHandlerViewModel.startListening { sms ->
            RegexUtils.extractCode(sms, 7) { code -> otpCode.value = code }
        }
    }

    // Keyed on a flag kept by rememberSaveable, so the OTP request starts once per screen and is
    // not started again after a configuration change. Clearing the flag relaunches this effect,
    // but the guard then skips it.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            // With shouldRequestOtp a fresh OTP is requested; otherwise only the countdown starts
            // from the supplied timerSeconds.
            if (shouldRequestOtp) requestOtpViewModel.call(isRetry = true, number = cardNumber)
            else requestOtpViewModel.startTimer(timerSeconds)

            onCreate.value = false
        }
    }

    // Runs again whenever verifyState changes. Only SUCCESS is handled, and a response that is not
    // successful means the code was rejected.
    LaunchedEffect(verifyState) {
        if (verifyState.status == CallStatus.SUCCESS) {
            if (verifyState.response?.isSuccessful == true) {
                RequestIdStore.onCardActivated()
                DialogHelper.showDialog(
                    title = context.getString(StringRes.physical_card_activated_title),
                    description = context.getString(StringRes.physical_card_activated_description),
                    iconRes = if (darkTheme) DrawableRes.ic_activate_card_dark else DrawableRes.ic_activate_card_light,
                ) { NavigationHelper.popBackStack(context, IdRes.physicalCardActivationOtpBottomSheet) }
            } else {
                NotificationUtil.showMessage(
                    message = context.getString(StringRes.wrong_activation_code),
                    icon = DrawableRes.circle_red
                )
            }
        }
    }

    // Every value the input reports is sent straight to verification.
    ContentSection(
        darkTheme = darkTheme,
        inputText = otpCode.value,
        requestState = requestState,
        onRequestOtp = { requestOtpViewModel.call(isRetry = true, number = cardNumber) },
        verifyState = verifyState,
        onInputChange = { code -> verifyOtpViewModel.call(isRetry = true, code) }
    )
}

/**
 * Composable for displaying the OTP input section.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    inputText: String?,
    requestState: RequestPhysicalCardOtpViewModel.UiState,
    onRequestOtp: () -> Unit,
    verifyState: PhysicalCardVerifyOtpViewModel.ScreenState,
    onInputChange: (String) -> Unit
) {
    // Resend stays enabled only while no request response is held. The timer takes
    // otpTimeoutInSecond from that response, or 0 when there is none.
    val enableResend = requestState.response == null
    CardActivationInputCodeComponent(
        enableResend = enableResend,
        inputText = inputText,
        requestState = requestState.status,
        onRequestOtp = onRequestOtp,
        verifyState = verifyState.status,
        onInputChange = onInputChange,
        title = stringResource(StringRes.enter_your_card_request_otp_code),
        description = stringResource(StringRes.request_card_otp_description),
        pageTitle = stringResource(StringRes.activate_card),
        icon = painterResource(if (darkTheme) DrawableRes.ic_activate_card_dark else DrawableRes.ic_activate_card_light),
        isPhysical = true,
        timerSeconds = requestState.response?.otpTimeoutInSecond ?: 0,
        otpLength = 7
    )
}

/**
 * Preview for the OTP bottom sheet screen.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            inputText = null,
            requestState = RequestPhysicalCardOtpViewModel.UiState(),
            onRequestOtp = {},
            verifyState = PhysicalCardVerifyOtpViewModel.ScreenState(),
            onInputChange = {}
        )
    }
}
