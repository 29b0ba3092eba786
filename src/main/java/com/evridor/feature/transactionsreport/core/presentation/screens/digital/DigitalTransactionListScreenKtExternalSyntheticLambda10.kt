/*
 * Stores nine values and, each time it is invoked with a Composer and an Int, passes them in field
 * order to DigitalTransactionListScreenKt.DigitalTransactionCreditInvoiceList$lambda$18, so the
 * same arguments reach that function on every call.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda10`(
    @JvmField val `f$0`: Function1<Any?, Any?>,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: Int,
    @JvmField val `f$3`: Int,
    @JvmField val `f$4`: DigitalTransactionListViewModel.ScreenState,
    @JvmField val `f$5`: Boolean,
    @JvmField val `f$6`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$7`: Int,
    @JvmField val `f$8`: Boolean
) : Function2<Any?, Any?, Any?> {
    /**
     * Both untyped arguments are cast before forwarding, so a first argument that is not a
     * Composer, or a null or non-Int second one, makes the call throw; otherwise the target's
     * result is returned unchanged.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionCreditInvoiceList$lambda$18`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, composer as Composer, changed as Int)
    }
}
