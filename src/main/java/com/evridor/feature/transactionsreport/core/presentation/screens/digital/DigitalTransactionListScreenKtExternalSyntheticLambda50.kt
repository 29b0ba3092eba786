/*
 * Stores a Boolean, a Filters value and an Int, and on every invocation passes them, with the
 * Composer and Int received, to DigitalTransactionPofList$lambda$34, returning what it returns.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda50`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$2`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionPofList$lambda$34`(this.`f$0`, this.`f$1`, this.`f$2`, composer as Composer, changed as Int)
    }
}
