/*
 * Shows the two-step verification sheet for a pol transfer and drives its OTP flow through two
 * view models. The first transfer response seeds the transaction id and the countdown. Resending
 * reruns the transfer call, and its success replaces both values and resets the confirm call.
 * Confirming sends the OTP together with the response's details. Each view model's state is
 * watched by its own effect, which navigates on confirm success, dismisses on confirm failure and
 * reports through onCancelableChange whether the sheet may be dismissed.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.PolTransferRequest
import com.evridor.wepod.model.response.PolTransferResponse
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferTwoStepVerificationBottomSheet
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferPolConfirmViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferPolTransferViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import com.evridor.wepod.ui.util.extractCode
import com.evridor.wepod.view.fragments.smarttransfer.pol.SmartTransferPolTwoStepVerificationBottomSheetFragmentDirections

@Composable
fun SmartTransferPolTwoStepVerificationBottomSheet(
    isCancelable: Boolean = isSystemInDarkTheme(),
    transferResponse: PolTransferResponse,
    transferInfo: PolTransferRequest,
    smsHandlerViewModel: SmsHandlerViewModel,
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel,
    transferViewModel: SmartTransferPolTransferViewModel = viewModel(),
    confirmViewModel: SmartTransferPolConfirmViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current

    // Saved across recreation, so hiding the confirm info runs once per sheet, not again after a
    // configuration change.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Holds the id sent with each confirm. It starts from the first response and is replaced after
    // every successful resend, so a confirm uses the latest transaction.
    var transactionId by rememberSaveable { mutableStateOf(transferResponse.transactionId) }
    // A missing or non-positive timeout falls back to 120 seconds. A response with null or 0
    // starts a 120 s countdown; one with 90 starts at 90.
    var timeOutInSeconds by rememberSaveable {
        mutableLongStateOf(
            transferResponse.remainingOtpTimeoutInSecond?.takeIf { it > 0 } ?: 120
        )
    }
    var selectedOtp by rememberSaveable { mutableStateOf("") }

    // Both states are read during composition, so a new state object recomposes the sheet and
    // restarts the effect keyed on it below.
    val transaferState = transferViewModel.state
    val confirmState = confirmViewModel.state

    // Fill in the OTP automatically from an incoming SMS holding an 8-digit code. Started on each
    // composition, so after a configuration change the code reaches the current selectedOtp.
    LaunchedEffect(Unit) {
        smsHandlerViewModel.startListening { message ->
            message.extractCode("\\b\\d{8}\\b", 8) { code ->
                if (!code.isNullOrEmpty()) selectedOtp = code
            }
        }
    }

    // Setting onCreate to false changes the key and restarts this effect once more, where the
    // check makes it do nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            confirmInfoViewModel.setVisible(false)
            onCreate = false
        }
    }

    // Runs on every change of the resend state. A successful result adopts the new transaction id
    // and timeout, with the same 120-second fallback, and resets the confirm view model before the
    // next confirm.
    LaunchedEffect(transaferState) {
        with(transaferState) {
            result?.let {
                if (status == CallStatus.SUCCESS) {
                    transactionId = it.transactionId
                    timeOutInSeconds =
                        it.remainingOtpTimeoutInSecond?.takeIf { value -> value > 0 } ?: 120
                    confirmViewModel.reset()
                }
            }

            // The sheet cannot be dismissed while a resend is loading. Every other status, failure
            // included, makes it cancelable again.
            if (status == CallStatus.LOADING) {
                onCancelableChange(false)
            } else {
                onCancelableChange(true)
            }
        }
    }

    // A confirm success with a result navigates to the transfer result, while a success with a
    // null result only keeps the sheet locked. A failure hides the confirm info and closes the
    // sheet.
    LaunchedEffect(confirmState) {
        with(confirmState) {
            val response = result
            if (status == CallStatus.SUCCESS && response != null) {
                context.navigateToTransferResult(response)
            } else if (status == CallStatus.FAILURE) {
                confirmInfoViewModel.setVisible(false)
                onDismiss()
            }

            // Success locks the sheet as well as loading, so after a confirmed transfer it stays
            // non-cancelable. Only the remaining statuses unlock it.
            if (status == CallStatus.LOADING || status == CallStatus.SUCCESS) {
                onCancelableChange(false)
            } else {
                onCancelableChange(true)
            }
        }
    }

    // Both calls share one status for the sheet: LOADING if either the resend or the confirm is
    // loading, otherwise NOTHING. The sheet therefore never receives SUCCESS or FAILURE.
    ContentSection(
        isCancelable = isCancelable,
        timeOutInSeconds = timeOutInSeconds,
        otp = selectedOtp,
        status = if (transaferState.status == CallStatus.LOADING || confirmState.status == CallStatus.LOADING) CallStatus.LOADING else CallStatus.NOTHING,
        onConfirm = {
            confirmViewModel.call(
                transactionId = transactionId ?: "",
                otpPurposeId = selectedOtp,
                refrenceId = transferResponse.referenceNumber,
                sourceName = transferResponse.sourceName,
                destIBAN = transferResponse.destIBan,
                destName = transferResponse.destName,
                amount = transferResponse.amount?.toLong(),
                description = transferResponse.description,
                paymentId = transferResponse.paymentId,
                purpose = transferResponse.purpose,
                isRetry = true
            )
        },
        onResend = {
            selectedOtp = ""
            with(transferInfo) {
                // Resend clears the OTP and reruns the original transfer request with isRetry. A
                // missing amount or purpose code becomes 0, and a missing IBAN becomes an empty
                // string.
                transferViewModel.call(
                    amount = amount ?: 0,
                    destIBAN = destIBAN ?: "",
                    purposeCode = purposeCode ?: 0,
                    description = description,
                    paymentId = paymentId,
                    isRetry = true
                )
            }
        },
        onOtpChange = { otp ->
            if (selectedOtp != otp) {
                // Assigns only on a real change, so reporting the same value again does not write
                // the saved state.
                selectedOtp = otp
            }
        },
    )
}

@Composable
private fun ContentSection(
    isCancelable: Boolean,
    timeOutInSeconds: Long,
    otp: String,
    status: CallStatus,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
    onOtpChange: (String) -> Unit,
) {
    // Supplies the pol-specific message and OTP title from string resources; all other values pass
    // through unchanged.
    SmartTransferTwoStepVerificationBottomSheet(
        isCancelable = isCancelable,
        message = stringResource(id = StringRes.pol_transfer_two_step_verification_message),
        timeOutInSeconds = timeOutInSeconds,
        otp = otp,
        description = stringResource(id = StringRes.pol_request_otp_title),
        status = status,
        onConfirm = onConfirm,
        onResend = onResend,
        onOtpChange = onOtpChange
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Renders the shared sheet in dark theme with sample values and no description.
    WepodTheme(darkTheme = true) {
        SmartTransferTwoStepVerificationBottomSheet(
            isCancelable = true,
            message = stringResource(id = StringRes.pol_transfer_two_step_verification_message),
            timeOutInSeconds = 120,
            otp = "131",
            status = CallStatus.NOTHING,
            onConfirm = {},
            onResend = {},
            onOtpChange = {},
        )
    }
}

/**
 * Navigates from the verification sheet's destination id along the action to the transfer result,
 * carrying the confirm response as its argument.
 */
private fun Context.navigateToTransferResult(response: PolTransferResponse) {
    NavigationHelper.navigate(
        this,
        IdRes.smartTransferPolTwoStepVerificationBottomSheetFragment,
        SmartTransferPolTwoStepVerificationBottomSheetFragmentDirections.actionToTransferResult(
            response
        )
    )
}
