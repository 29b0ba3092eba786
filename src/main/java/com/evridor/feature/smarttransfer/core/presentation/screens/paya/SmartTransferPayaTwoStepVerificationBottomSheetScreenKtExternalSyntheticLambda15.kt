/*
 * Stores nine values (two Booleans, two Strings, a Long, three callbacks and an Int) and forwards
 * them in order to ContentSection$lambda$0 of the bottom-sheet screen, with its Composer and Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.runtime.Composer

class `SmartTransferPayaTwoStepVerificationBottomSheetScreenKt$$ExternalSyntheticLambda15`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: Long,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: () -> Unit,
    @JvmField val `f$6`: () -> Unit,
    @JvmField val `f$7`: (Any?) -> Unit,
    @JvmField val `f$8`: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Casting fails with ClassCastException if the arguments arrive in any other order.
        return SmartTransferPayaTwoStepVerificationBottomSheetScreenKt.`ContentSection$lambda$0`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, p0 as Composer, p1 as Int)
    }
}
