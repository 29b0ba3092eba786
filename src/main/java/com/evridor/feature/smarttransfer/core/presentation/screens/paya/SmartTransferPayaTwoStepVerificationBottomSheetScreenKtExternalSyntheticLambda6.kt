/*
 * Captures nineteen values for the two-step verification bottom sheet: its view model, the app,
 * OTP-reading, SMS-handling and client-configuration view models, the transfer request and
 * response, a SheetState and several callbacks. It forwards them in order to
 * SmartTransferPayaTwoStepVerificationBottomSheetScreen$lambda$16 with a Composer and an Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel

/**
 * Five fields share the type (Any?) -> Unit, so their order here and in the call below must match
 * the target's parameters. A swap still compiles but routes each callback to the wrong slot.
 */
class `SmartTransferPayaTwoStepVerificationBottomSheetScreenKt$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: SmartTransferPayaTwoStepVerificationBottomSheetViewModel,
    @JvmField val `f$2`: AppViewModel,
    @JvmField val `f$3`: ReadOtpFromChatViewModel,
    @JvmField val `f$4`: SmsHandlerViewModel?,
    @JvmField val `f$5`: ClientConfigurationViewModel,
    @JvmField val `f$6`: ShebaTransferResponse,
    @JvmField val `f$7`: ShebaTransferRequestModel,
    @JvmField val `f$8`: (Any?) -> Unit,
    @JvmField val `f$9`: () -> Unit,
    @JvmField val `f$10`: (Any?) -> Unit,
    @JvmField val `f$11`: (Any?) -> Unit,
    @JvmField val `f$12`: (Any?) -> Unit,
    @JvmField val `f$13`: SheetState,
    @JvmField val `f$14`: String,
    @JvmField val `f$15`: (Any?) -> Unit,
    @JvmField val `f$16`: Int,
    @JvmField val `f$17`: Int,
    @JvmField val `f$18`: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The SMS handler in f$4 may be null and is forwarded unchanged.
        return SmartTransferPayaTwoStepVerificationBottomSheetScreenKt.`SmartTransferPayaTwoStepVerificationBottomSheetScreen$lambda$16`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, p0 as Composer, p1 as Int)
    }
}
