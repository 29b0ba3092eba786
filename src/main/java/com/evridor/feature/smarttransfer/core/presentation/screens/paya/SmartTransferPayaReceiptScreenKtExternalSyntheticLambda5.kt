/*
 * Captures twenty-four values, among them a Context, a ReceiptStatus and a no-argument callback.
 * On every call it hands them in field order to ShareReceiptWithTheme$lambda$10, along with the
 * call's Composer and Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import android.content.Context
import androidx.compose.runtime.Composer
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

/**
 * Field order must match the target's parameter order exactly, since the long run of String fields
 * lets a misordering compile without error.
 */
class `SmartTransferPayaReceiptScreenKt$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: Context,
    @JvmField val `f$1`: ReceiptStatus,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: Long?,
    @JvmField val `f$4`: String,
    @JvmField val `f$5`: String,
    @JvmField val `f$6`: String,
    @JvmField val `f$7`: String,
    @JvmField val `f$8`: String,
    @JvmField val `f$9`: String,
    @JvmField val `f$10`: String,
    @JvmField val `f$11`: String,
    @JvmField val `f$12`: String,
    @JvmField val `f$13`: () -> Unit,
    @JvmField val `f$14`: String,
    @JvmField val `f$15`: Long?,
    @JvmField val `f$16`: String,
    @JvmField val `f$17`: String,
    @JvmField val `f$18`: String,
    @JvmField val `f$19`: Int?,
    @JvmField val `f$20`: String,
    @JvmField val `f$21`: Int,
    @JvmField val `f$22`: Int,
    @JvmField val `f$23`: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The callback in f$13 is only passed along here, not invoked; whether it runs is up to
        // the target.
        return SmartTransferPayaReceiptScreenKt.`ShareReceiptWithTheme$lambda$10`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, this.`f$19`, this.`f$20`, this.`f$21`, this.`f$22`, this.`f$23`, p0 as Composer, p1 as Int)
    }
}
