/*
 * Holds twenty-eight values captured when it is built. On each call it passes them unchanged, in
 * field order, to ContentSection$lambda$15 of the receipt screen, followed by the two call
 * arguments cast to a Composer and an Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaReceiptScreenViewModel

/**
 * Each field feeds the parameter at the same position. Because many fields share the type String,
 * swapping two still compiles but sends values to the wrong parameters.
 */
class `SmartTransferPayaReceiptScreenKt$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: ReceiptStatus,
    @JvmField val `f$2`: Int,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: String,
    @JvmField val `f$5`: String,
    @JvmField val `f$6`: Long,
    @JvmField val `f$7`: Long?,
    @JvmField val `f$8`: String,
    @JvmField val `f$9`: String,
    @JvmField val `f$10`: String,
    @JvmField val `f$11`: String,
    @JvmField val `f$12`: String,
    @JvmField val `f$13`: Int?,
    @JvmField val `f$14`: UserProfileModel,
    @JvmField val `f$15`: String,
    @JvmField val `f$16`: Int?,
    @JvmField val `f$17`: String,
    @JvmField val `f$18`: String,
    @JvmField val `f$19`: Long?,
    @JvmField val `f$20`: SmartTransferPayaReceiptScreenViewModel.ScreenState,
    @JvmField val `f$21`: String,
    @JvmField val `f$22`: Boolean,
    @JvmField val `f$23`: (Any?) -> Unit,
    @JvmField val `f$24`: Int,
    @JvmField val `f$25`: Int,
    @JvmField val `f$26`: Int,
    @JvmField val `f$27`: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Arguments of any other type fail the casts with a ClassCastException before the target
        // runs.
        return SmartTransferPayaReceiptScreenKt.`ContentSection$lambda$15`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, this.`f$19`, this.`f$20`, this.`f$21`, this.`f$22`, this.`f$23`, this.`f$24`, this.`f$25`, this.`f$26`, this.`f$27`, obj as Composer, obj2 as Int)
    }
}
