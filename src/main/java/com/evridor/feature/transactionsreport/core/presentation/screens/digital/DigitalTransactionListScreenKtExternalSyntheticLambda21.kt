/*
 * Each call casts its item to ShaparakTransactionReportResponse and its index to Int, then
 * forwards them with the stored Boolean and function to
 * DigitalTransactionShaparakList$lambda$21$lambda$20; an item of another type fails with a cast
 * exception.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda21`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionShaparakList$lambda$21$lambda$20`(this.`f$0`, this.`f$1`, item as ShaparakTransactionReportResponse, index as Int, composer as Composer, changed as Int)
    }
}
