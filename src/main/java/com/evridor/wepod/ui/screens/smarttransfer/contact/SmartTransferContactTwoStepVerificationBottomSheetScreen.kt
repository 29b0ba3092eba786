/*
 * Runs the one-time-code step of a transfer to a contact and shows it in a bottom sheet. The
 * screen keeps the typed code and the remaining code lifetime in saveable state, and it fills the
 * code from incoming SMS messages. Two view models drive it: one resends the transfer request and
 * restarts the timer, and the other confirms the transfer with the code. Their state changes post
 * TransferSuccessEvent or TransferFailureEvent on the default EventBus, close the sheet through
 * onDismiss, and report through onCancelableChange whether the sheet may be cancelled.
 */
package com.evridor.wepod.ui.screens.smarttransfer.contact

import android.content.res.Configuration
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
import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ConfirmTransferToUserViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.TransferToUserWithLimitViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.RegexUtils
import com.evridor.wepod.ui.util.SmsHandlerViewModel

import org.greenrobot.eventbus.EventBus

import events.TransferFailureEvent
import events.TransferSuccessEvent

/**
 * Holds no state and maps its arguments onto the shared sheet; the code text is passed as otpView.
 */
@Composable
private fun ContentSection(
    isCancelable: Boolean,
    verificationMessage: String,
    remainingOtpTimeoutInSecond: Long,
    otp: String,
    status: CallStatus,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
    onOtpChange: (String) -> Unit
) {
    SmartTransferTwoStepVerificationBottomSheet(
        isCancelable = isCancelable,
        verificationMessage = verificationMessage,
        remainingOtpTimeoutInSecond = remainingOtpTimeoutInSecond,
        otpView = otp,
        status = status,
        onConfirm = onConfirm,
        onResend = onResend,
        onOtpChange = onOtpChange
    )
}
/**
 * Renders the sheet with fixed values in the dark theme, with no view models involved.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)

@Composable
private fun Preview() {

    WepodTheme(darkTheme = true) {
        ContentSection(
            isCancelable = true,
            verificationMessage = stringResource(id = StringRes.enterPassword),
            remainingOtpTimeoutInSecond = 120,
            otp = "131",
            status = CallStatus.NOTHING,
            onConfirm = { },
            onResend = {},
            onOtpChange = {}
        )
    }
}

/**
 * The default view models come from viewModel(), so they are scoped to the nearest
 * ViewModelStoreOwner and outlive recompositions.
 */
@Composable
fun SmartTransferContactTwoStepVerificationBottomSheetScreen(
    isCancelable: Boolean = isSystemInDarkTheme(),
    transferResponse : TransferToUserWithLimitResponse,
    transferInfo : SmartTransferToUserRequestModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel,
    transferToUserWithLimitViewModel: TransferToUserWithLimitViewModel = viewModel(),
    confirmTransferToUserViewModel: ConfirmTransferToUserViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    // Saved across recreation so that the resend and confirmed reset are not repeated after a
    // configuration change.
    val isFirstTimeState = rememberSaveable { mutableStateOf(true) }

    // Starts from the response's lifetime, for example 120 seconds. Because the value is saved, a
    // recreated screen shows the last value instead of the response's value.
    val otpRemainTimeState = rememberSaveable { mutableLongStateOf(transferResponse.remainingOtpTimeoutInSecond) }

    // Starts empty and is cleared again on every resend.
    val otpViewState = rememberSaveable { mutableStateOf("") }

    // Used as an effect key below, so the effect restarts whenever the view model exposes a
    // different state value.
    val transferToUserWithLimitState = transferToUserWithLimitViewModel.state

    val confirmTransferToUserState = confirmTransferToUserViewModel.state



    // Only a standalone 7-digit run fills the field; a null or empty match leaves any typed code
    // in place. Started on each composition, so after a configuration change the code reaches the
    // current otpViewState.
    LaunchedEffect(Unit) {
        // For example, "your code 1234567" yields "1234567", while an eight-digit run does not
        // match because of the word boundaries.
        smsHandlerViewModel.startListening { otpCode ->
            RegexUtils.extractCode(
                otpCode,
                "\\b\\d{7}\\b",
                7
            ) { code ->
                if (!code.isNullOrEmpty()) {
                    otpViewState.value = code
                }
            }
        }
    }

    // Setting the flag to false at the end restarts this effect, but the if check keeps the body
    // from running a second time.
    LaunchedEffect(key1 = isFirstTimeState.value) {
        if (isFirstTimeState.value) {
            // request a new code when the previous one has already expired
            if (otpRemainTimeState.longValue == 0L) {
                transferToUserWithLimitViewModel.call(transferInfo,true)
            }
            // Clears any earlier confirmation, so only a successful confirm in this sheet sets the
            // flag to true.
            confirmInfoViewModel.setTransferConfirmed(false)
            isFirstTimeState.value = false
        }
    }

    LaunchedEffect(key1 = transferToUserWithLimitState) {
        when (transferToUserWithLimitState.status) {
            CallStatus.SUCCESS -> {
                // If the resend result has no lifetime, the timer falls back to the original
                // response's value.
                otpRemainTimeState.longValue =
                    transferToUserWithLimitState.result?.remainingOtpTimeoutInSecond
                        ?: transferResponse.remainingOtpTimeoutInSecond
            }
            CallStatus.FAILURE -> {
                // A failed resend ends the whole flow, not just the resend attempt.
                EventBus.getDefault().post(TransferFailureEvent(null))
                onDismiss()
            }
            else -> {}
        }
        // Runs for every status, including the initial one, so the sheet is cancellable except
        // while a resend is loading.
        onCancelableChange(
            transferToUserWithLimitState.status != CallStatus.LOADING
        )
    }

    LaunchedEffect(key1 = confirmTransferToUserState) {
        when (confirmTransferToUserState.status) {
            CallStatus.SUCCESS -> {
                // If the confirm call returns no result, the original transfer response is used as
                // the payload.
                EventBus.getDefault().post(TransferSuccessEvent(confirmTransferToUserState.result ?: transferResponse))
                confirmInfoViewModel.setTransferConfirmed(true)
                onDismiss()
            }
            CallStatus.FAILURE -> {
                EventBus.getDefault().post(TransferFailureEvent(null))
                onDismiss()
            }
            else -> {}
        }
        // The sheet stays non-cancellable after success because onDismiss has already been called.
        onCancelableChange(
            confirmTransferToUserState.status != CallStatus.LOADING && confirmTransferToUserState.status != CallStatus.SUCCESS
        )
    }

    // Only LOADING or NOTHING reaches the sheet, because the SUCCESS and FAILURE outcomes are
    // handled by the effects above.
    ContentSection(
        isCancelable = isCancelable,
        verificationMessage = transferResponse.verificationMessage
            ?: "",
        remainingOtpTimeoutInSecond = otpRemainTimeState.longValue,
        otp = otpViewState.value,
        status = if (transferToUserWithLimitState.status == CallStatus.LOADING || confirmTransferToUserState.status == CallStatus.LOADING) CallStatus.LOADING else CallStatus.NOTHING,
        onConfirm = {
           confirmTransferToUserViewModel.call(otpViewState.value,true)
        },
        onResend = {
            otpViewState.value = ""
            transferToUserWithLimitViewModel.call(transferInfo,true)
        },
        onOtpChange = { code ->
            if (code != otpViewState.value) {
                // The state is written only when the text differs from the current value.
                otpViewState.value = code
            }
        }
    )
}
