/*
 * Zero-argument callback that captures the OTP screen's view models, request, response and OTP
 * state when it is created, and on each call forwards them unchanged to handleOtpSubmit. The
 * captured values are fixed, so a new instance is needed whenever any of them changes.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel
import androidx.compose.runtime.MutableState as efm

class SmartTransferContactTwoStepVerificationLambda10 public constructor(
    val `$smsHandlerViewModel`: SmsHandlerViewModel?,
    val `$onResult`: (Any?) -> Unit,
    val `$readOtpViewModel`: ReadOtpFromChatViewModel?,
    val `$viewModel`: SmartTransferContactTwoStepVerificationBottomSheetViewModel,
    val `$requestModel`: WepodTransferRequestModel,
    val `$response`: WepodTransferResponse,
    val `$otpState`: efm<String?>,
) : () -> Unit {
    /**
     * The SMS and chat OTP view models may be null and are passed through as they are; nothing is
     * checked here.
     */
    override fun invoke() {
        handleOtpSubmit(
            smsHandlerViewModel = `$smsHandlerViewModel`,
            onResult = `$onResult`,
            readOtpViewModel = `$readOtpViewModel`,
            viewModel = `$viewModel`,
            requestModel = `$requestModel`,
            response = `$response`,
            otpState = `$otpState`,
        )
    }

    public companion object {
        @JvmField
        public var seed: Int = -1268835286
    }
}
