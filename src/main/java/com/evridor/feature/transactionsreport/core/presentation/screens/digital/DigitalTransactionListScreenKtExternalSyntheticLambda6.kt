/*
 * Captures twelve values, namely a ScreenState, a FilterState, a Filters value, four Booleans,
 * four Ints and one function, and on each call passes them in field order, with the Composer and
 * Int received, to ContentSection$lambda$2.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: DigitalTransactionListViewModel.ScreenState,
    @JvmField val `f$1`: DigitalTransactionBillPrintFilterViewModel.FilterState,
    @JvmField val `f$2`: Int,
    @JvmField val `f$3`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: Boolean,
    @JvmField val `f$6`: Boolean,
    @JvmField val `f$7`: Int,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Function1<Any?, Any?>,
    @JvmField val `f$10`: Int,
    @JvmField val `f$11`: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Four Booleans and four Ints travel here by position alone, so reordering fields or arguments
     * would still compile while handing the target wrong flags or numbers.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`ContentSection$lambda$2`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, composer as Composer, changed as Int)
    }
}
