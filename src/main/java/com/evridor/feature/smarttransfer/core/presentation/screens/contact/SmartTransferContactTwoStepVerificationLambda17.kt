/*
 * Composable content lambda for the two-step verification bottom sheet. It holds every screen
 * input captured at creation and, when invoked with a dismiss callback, composer and changed
 * flags, renders SmartTransferContactTwoStepVerificationBottomSheetContent with them. The dismiss
 * action is the only screen input supplied at call time, so the host decides how closing works
 * while the rest stays fixed for each instance.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState as efm

class SmartTransferContactTwoStepVerificationLambda17 public constructor(
    val `$hasInvalidIban`: Boolean,
    val `$response`: WepodTransferResponse,
    val `$screenState`: SmartTransferContactTwoStepVerificationBottomSheetViewModel.ScreenState,
    val `$viewModel`: SmartTransferContactTwoStepVerificationBottomSheetViewModel,
    val `$otpState`: efm<String?>,
    val `$requestModel`: WepodTransferRequestModel,
    val `$attempt`: Int?,
    val `$index`: Int,
    val `$smsHandlerViewModel`: SmsHandlerViewModel?,
    val `$readOtpViewModel`: ReadOtpFromChatViewModel?,
    val `$navHostCotroller`: MutableLongState,
    val `$onResult`: (Any?) -> Unit,
) : (() -> Unit, eck?, Int) -> Unit {
    override fun invoke(
        it: () -> Unit,
        p1: eck?,
        p2: Int,
    ) {
        // hasInvalidIban feeds showBottomSheet, so the sheet's visibility follows that flag. The
        // incoming callback becomes onDismiss, and p1 and p2 are passed on as the composer and
        // changed flags.
        SmartTransferContactTwoStepVerificationBottomSheetContent(
            showBottomSheet = `$hasInvalidIban`,
            response = `$response`,
            screenState = `$screenState`,
            viewModel = `$viewModel`,
            otpState = `$otpState`,
            requestModel = `$requestModel`,
            attempt = `$attempt`,
            index = `$index`,
            smsHandlerViewModel = `$smsHandlerViewModel`,
            readOtpViewModel = `$readOtpViewModel`,
            navHostCotroller = `$navHostCotroller`,
            onResult = `$onResult`,
            onDismiss = it,
            composer = p1,
            changed = p2,
        )
    }
}
