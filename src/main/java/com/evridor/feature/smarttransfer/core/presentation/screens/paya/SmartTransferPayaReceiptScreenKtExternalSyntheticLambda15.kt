/*
 * Captures fourteen values, starting with a Resources, and on each call forwards them in field
 * order to ContentSection$lambda$11 together with its three call arguments.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import android.content.res.Resources
import androidx.compose.runtime.Composer
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import androidx.compose.foundation.layout.ColumnScope as cgu

class `SmartTransferPayaReceiptScreenKt$$ExternalSyntheticLambda15`(
    @JvmField val `f$0`: Resources,
    @JvmField val `f$1`: Int?,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: ReceiptStatus,
    @JvmField val `f$5`: Long?,
    @JvmField val `f$6`: Int?,
    @JvmField val `f$7`: UserProfileModel,
    @JvmField val `f$8`: String,
    @JvmField val `f$9`: String,
    @JvmField val `f$10`: String,
    @JvmField val `f$11`: String,
    @JvmField val `f$12`: String,
    @JvmField val `f$13`: String?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // The first argument is cast to ColumnScope through the cgu alias, then come a Composer
        // and an Int. A mismatched type throws ClassCastException before the target runs.
        return SmartTransferPayaReceiptScreenKt.`ContentSection$lambda$11`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, obj as cgu, obj2 as Composer, obj3 as Int)
    }
}
