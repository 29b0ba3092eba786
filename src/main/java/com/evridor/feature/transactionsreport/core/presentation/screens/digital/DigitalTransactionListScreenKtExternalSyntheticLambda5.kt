/*
 * Receives a ColumnScope, a Composer and an Int and passes them after nine stored values to
 * ContentSection$lambda$1, so that body runs inside the column's scope with the captured filters,
 * states, flags and callback.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Three Boolean and two Int fields sit among the others; the constructor and the forwarding call
 * must keep the same order, since mixing up values of one type would still type-check.
 */
class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: DigitalTransactionBillPrintFilterViewModel.FilterState,
    @JvmField val `f$3`: Function1<Any?, Any?>,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: Int,
    @JvmField val `f$7`: DigitalTransactionListViewModel.ScreenState,
    @JvmField val `f$8`: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`ContentSection$lambda$1`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, scope as ColumnScope, composer as Composer, changed as Int)
    }
}
