/*
 * Captures eleven values from the two-step verification bottom sheet, including its view model,
 * screen state, two MutableState holders and a MutableLongState, and forwards them to
 * SmartTransferPayaTwoStepVerificationBottomSheetScreen$lambda$15. Unlike the other holders here,
 * it takes three arguments: a no-argument function, then a Composer, then an Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel
import androidx.compose.runtime.MutableLongState

/**
 * The SMS handler in f$7 may be null and is passed on as is.
 */
class `SmartTransferPayaTwoStepVerificationBottomSheetScreenKt$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: SmartTransferPayaTwoStepVerificationBottomSheetViewModel.ScreenState,
    @JvmField val `f$2`: SmartTransferPayaTwoStepVerificationBottomSheetViewModel,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: MutableState<*>,
    @JvmField val `f$5`: MutableState<*>,
    @JvmField val `f$6`: ShebaTransferRequestModel,
    @JvmField val `f$7`: SmsHandlerViewModel?,
    @JvmField val `f$8`: ReadOtpFromChatViewModel,
    @JvmField val `f$9`: MutableLongState,
    @JvmField val `f$10`: (Any?) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Casting p0 to () -> Unit cannot verify the function's type arguments at run time, so the
     * resulting unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return SmartTransferPayaTwoStepVerificationBottomSheetScreenKt.`SmartTransferPayaTwoStepVerificationBottomSheetScreen$lambda$15`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, p0 as () -> Unit, p1 as Composer, p2 as Int)
    }
}
