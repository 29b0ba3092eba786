/*
 * On each call the item is cast to PolTransferListResponse and the index to Int, then both go,
 * after the stored Boolean and function, to DigitalTransactionPofList$lambda$34$lambda$33, whose
 * result is returned.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.PolTransferListResponse
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda43`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionPofList$lambda$34$lambda$33`(this.`f$0`, this.`f$1`, item as PolTransferListResponse, index as Int, composer as Composer, changed as Int)
    }
}
