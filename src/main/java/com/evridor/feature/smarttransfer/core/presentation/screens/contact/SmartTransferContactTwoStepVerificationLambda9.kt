/*
 * Zero-argument callback for a resend request. It captures the view model, request, screen state,
 * response, attempt count, index and OTP state, and passes them all to onResendRequested each time
 * it runs.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel
import androidx.compose.runtime.MutableState as efm

class SmartTransferContactTwoStepVerificationLambda9 public constructor(
    val `$viewModel`: SmartTransferContactTwoStepVerificationBottomSheetViewModel,
    val `$requestModel`: WepodTransferRequestModel,
    val `$screenState`: SmartTransferContactTwoStepVerificationBottomSheetViewModel.ScreenState,
    val `$response`: WepodTransferResponse,
    val `$attempt`: Int?,
    val `$index`: Int,
    val `$otpState`: efm<String?>,
) : () -> Unit {
    /**
     * attempt may be null and is forwarded as it is. The OTP state is passed as the same mutable
     * holder, so any change made through it reaches the screen.
     */
    override fun invoke() {
        onResendRequested(
            viewModel = `$viewModel`,
            requestModel = `$requestModel`,
            screenState = `$screenState`,
            response = `$response`,
            attempt = `$attempt`,
            index = `$index`,
            otpState = `$otpState`,
        )
    }
}
