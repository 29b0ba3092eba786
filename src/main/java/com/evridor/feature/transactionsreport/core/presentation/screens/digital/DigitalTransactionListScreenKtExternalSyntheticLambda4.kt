/*
 * Keeps two Booleans, a function and a FilterState, and forwards them in field order, plus the
 * Composer and Int it is called with, to ContentSection$lambda$0.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda4`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Function1<Any?, Any?>,
    @JvmField val `f$2`: Boolean,
    @JvmField val `f$3`: DigitalTransactionBillPrintFilterViewModel.FilterState
) : Function2<Any?, Any?, Any?> {
    /**
     * Both Booleans share a type, so swapping f$0 and f$2 would still compile but pass the flags
     * in the wrong places.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`ContentSection$lambda$0`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
    }
}
