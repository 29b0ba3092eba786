/*
 * Handles a DigitalTransactionListScreenEvents value: the argument is cast to that type and passed
 * with ten captured objects, namely both filter view models, the list view model, a Filters value,
 * Resources, two callbacks, two Ints and a MutableState, to
 * DigitalTransactionListContent$lambda$16$lambda$15.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda66`(
    @JvmField val `f$0`: Function1<Any?, Any?>,
    @JvmField val `f$1`: Int,
    @JvmField val `f$2`: DigitalTransactionFilterViewModel,
    @JvmField val `f$3`: DigitalTransactionListViewModel,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$6`: Resources,
    @JvmField val `f$7`: Function2<Any?, Any?, Any?>,
    @JvmField val `f$8`: DigitalTransactionBillPrintFilterViewModel,
    @JvmField val `f$9`: MutableState<*>
) : Function1<Any?, Any?> {
    /**
     * The view models and MutableState are held by reference, so any change the target makes
     * through them is seen by everything else holding the same objects; an argument that is not an
     * event throws on the cast.
     */
    override fun invoke(event: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionListContent$lambda$16$lambda$15`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, event as DigitalTransactionListScreenEvents)
    }
}
