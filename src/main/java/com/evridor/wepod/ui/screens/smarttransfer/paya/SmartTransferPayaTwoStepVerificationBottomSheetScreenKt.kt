/*
 * Shows the OTP bottom sheet for a settlement transfer and drives it from two view models: one
 * requests or re-requests the code, and the other confirms the settlement with the entered code.
 * The OTP text and the countdown live in saveable state, and the OTP can be filled from an
 * incoming SMS. Effects react to each request's state by posting results on the EventBus, toggling
 * the confirm-info screen and calling onDismiss. Each effect reports cancelability through
 * onCancelableChange, and the parent passes it back in as cancelable.
 */
package com.evridor.wepod.ui.screens.smarttransfer.paya

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ConfirmSettlementViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.RequestSettlementByToolIdViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import com.evridor.wepod.ui.util.regex

import events.ErrorEvent
import events.SettlementConfirmedEvent

import org.greenrobot.eventbus.EventBus

/**
 * Stateless wrapper that passes every argument through to the shared sheet, so the preview can
 * render it without any view models.
 */
@Composable
private fun ContentSection(
    cancelable: Boolean,
    verificationMessage: String,
    remainingOtpTimeoutInSecond: Long,
    selectedOtp: String,
    status: CallStatus,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
    onOtpChange: (String) -> Unit
) {
    SmartTransferTwoStepVerificationBottomSheet(
        cancelable = cancelable,
        verificationMessage = verificationMessage,
        timeoutLength = remainingOtpTimeoutInSecond,
        selectedOtp = selectedOtp,
        status = status,
        onConfirm = onConfirm,
        onResend = onResend,
        onOtpChange = onOtpChange
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Renders the section with fixed sample values inside the theme, with every callback left
    // empty.
    WepodTheme(true) {
        ContentSection(
            cancelable = true,
            verificationMessage =  stringResource(StringRes.enterPassword),
            remainingOtpTimeoutInSecond = 120L,
            selectedOtp = "131",
            status = CallStatus.NOTHING,
            onConfirm = {},
            onResend = {},
            onOtpChange = {}
        )
    }
}

/**
 * The id of transferResponse is what confirmSettlement sends, and its timeout fields seed the
 * countdown. Both settlement view models default to viewModel(), so they are scoped to the current
 * owner unless passed in.
 */
@Composable
fun SmartTransferPayaTwoStepVerificationBottomSheetScreen(
    cancelable: Boolean = isSystemInDarkTheme(),
    transferResponse: CashWithdrawalResponseModel,
    transferInfo: CashWithDrawalRequestModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel,
    requestSettlementViewModel: RequestSettlementByToolIdViewModel = viewModel(),
    confirmSettlementViewModel: ConfirmSettlementViewModel = viewModel(),
    onCancelableChange: (cancelable: Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Saved across recreation, so the OTP request setup below runs once per screen, not again
    // after a configuration change.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // Seeds the countdown from the remaining time if it is positive, else from the full timeout;
    // for example, remaining 0 and full 120 gives 120. If both are zero, the setup effect below
    // requests a new code.
    val timeOutInSeconds = rememberSaveable {
        mutableLongStateOf(
            if (transferResponse.remainingOtpTimeoutInSecond > 0) {
                transferResponse.remainingOtpTimeoutInSecond
            } else {
                transferResponse.otpTimeOutInSeconds
            }
        )
    }
    // Holds the OTP typed by the user or read from SMS, and is cleared on resend.
    val selectedOtp = rememberSaveable { mutableStateOf("") }

    val twoStepVerificationState = requestSettlementViewModel.state
    val confirmSettlementState = confirmSettlementViewModel.state

    // read otp from sms (a 7-digit code), started on each composition so that after a
    // configuration change the code reaches the current selectedOtp
    LaunchedEffect(Unit) {
        // Only a non-empty match replaces selectedOtp, so an SMS without a code leaves the typed
        // value alone.
        smsHandlerViewModel.startListening { smsContents ->
            regex(smsContents, "\\b\\d{7}\\b", 7) { otpText ->
                if (!otpText.isNullOrEmpty()) {
                    selectedOtp.value = otpText
                }
            }
        }
    }

    // Keyed on the flag, so setting it to false relaunches the effect once, and that run does
    // nothing.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            // request otp
            if (timeOutInSeconds.longValue == 0L) {
                // Otherwise the countdown seeded from the initial response is used as is, and no
                // request is sent.
                requestSettlementViewModel.requestSettlement(transferInfo, true)
            }

            // hide confirm info screen
            confirmInfoViewModel.setVisible(false)

            // run the setup above only once
            onCreate.value = false
        }
    }


    // Keyed on the state value, so each new state from the request view model runs this again.
    LaunchedEffect(twoStepVerificationState) {
        // handle two step verification ui
        if (twoStepVerificationState.status == CallStatus.SUCCESS && twoStepVerificationState.result != null) {
            // Restarts the countdown from the new response with the same remaining-else-full rule
            // as the seed; for example, remaining 45 gives 45.
            timeOutInSeconds.longValue =
                if (twoStepVerificationState.result.remainingOtpTimeoutInSecond > 0L) {
                    twoStepVerificationState.result.remainingOtpTimeoutInSecond
                } else {
                    twoStepVerificationState.result.otpTimeOutInSeconds
                }

        } else if (twoStepVerificationState.status == CallStatus.FAILURE) {
            // A failed request posts a generic error and closes the sheet.
            EventBus.getDefault().post(ErrorEvent(null))
            onDismiss()
        }

        // modal is cancelable unless a request is loading
        onCancelableChange(twoStepVerificationState.status != CallStatus.LOADING)
    }

    LaunchedEffect(confirmSettlementState) {
        // handle two step verification ui
        if (confirmSettlementState.status == CallStatus.SUCCESS) {
            // Falls back to the original transfer response when the confirm result is null, so the
            // event always carries a model.
            EventBus.getDefault()
                .post(SettlementConfirmedEvent(confirmSettlementState.result ?: transferResponse))

            // show confirm info screen
            confirmInfoViewModel.setVisible(true)

            onDismiss()
        } else if (confirmSettlementState.status == CallStatus.FAILURE) {
            EventBus.getDefault().post(ErrorEvent(null))
            onDismiss()
        }

        // modal is cancelable unless loading or already confirmed
        if (confirmSettlementState.status != CallStatus.LOADING && confirmSettlementState.status != CallStatus.SUCCESS) {
            onCancelableChange(true)
        } else {
            onCancelableChange(false)
        }
    }


    // The sheet only sees LOADING or NOTHING, since the effects above handle success and failure.
    ContentSection(
        cancelable = cancelable,
        verificationMessage = transferResponse.verificationMessage ?: "",
        remainingOtpTimeoutInSecond = timeOutInSeconds.longValue,
        selectedOtp = selectedOtp.value,
        status = if (
            twoStepVerificationState.status != CallStatus.LOADING &&
            confirmSettlementState.status != CallStatus.LOADING
        ) CallStatus.NOTHING else CallStatus.LOADING,
        onConfirm = {
            confirmSettlementViewModel.confirmSettlement(transferResponse.id, selectedOtp.value, true)
        },
        onResend = {
            selectedOtp.value = ""
            requestSettlementViewModel.requestSettlement(transferInfo, true)
        },
        onOtpChange = {
            if (it != selectedOtp.value) {
                // The equality check skips a state write when the same text arrives again.
                selectedOtp.value = it
            }
        }
    )
}
