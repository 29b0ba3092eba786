/*
 * Wraps a flag, a ShebaListResponse and a callback as a three-argument function. Each call passes
 * them, then its arguments cast to blr, eck and Int, to filterScreenLambda65 and returns the
 * result. An argument of the wrong type throws at the cast.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.ShebaListResponse
import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class DigitalTransactionFilterScreenKtExternalSyntheticLambda65(
    val flag: Boolean,
    val shebaList: ShebaListResponse,
    val callback: uvm
) : uvy {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda65(
                this.flag, this.shebaList, this.callback,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
