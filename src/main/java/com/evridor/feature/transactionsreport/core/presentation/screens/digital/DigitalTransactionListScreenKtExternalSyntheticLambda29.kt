/*
 * Each call receives one item with its index, casts the item to FilterPayBillResponse, and passes
 * it, the stored Boolean and function, the Composer and the Int to
 * DigitalTransactionPayethList$lambda$29$lambda$28.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.data.model.FilterPayBillResponse
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda29`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionPayethList$lambda$29$lambda$28`(this.`f$0`, this.`f$1`, item as FilterPayBillResponse, index as Int, composer as Composer, changed as Int)
    }
}
