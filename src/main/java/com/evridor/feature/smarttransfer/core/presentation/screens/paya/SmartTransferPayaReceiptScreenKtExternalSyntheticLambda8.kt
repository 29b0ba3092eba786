/*
 * Keeps a receipt view model, a transfer response, a Long, two callbacks and two Ints. It forwards
 * all seven to SmartTransferPayaReceiptScreen$lambda$7 with the Composer and Int it is called
 * with.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaReceiptScreenViewModel

class `SmartTransferPayaReceiptScreenKt$$ExternalSyntheticLambda8`(
    @JvmField val `f$0`: SmartTransferPayaReceiptScreenViewModel,
    @JvmField val `f$1`: ShebaTransferResponse,
    @JvmField val `f$2`: Long,
    @JvmField val `f$3`: () -> Unit,
    @JvmField val `f$4`: () -> Unit,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Both arguments are cast by position, so callers must pass the Composer first and the Int
        // second.
        return SmartTransferPayaReceiptScreenKt.`SmartTransferPayaReceiptScreen$lambda$7`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, obj as Composer, obj2 as Int)
    }
}
