/*
 * Captures a Filters value and two Ints and forwards them unchanged, followed by the Composer and
 * Int it receives, to FiltersList$lambda$2, passing the returned value straight back.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda2`(
    @JvmField val `f$0`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$1`: Int,
    @JvmField val `f$2`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`FiltersList$lambda$2`(this.`f$0`, this.`f$1`, this.`f$2`, composer as Composer, changed as Int)
    }
}
