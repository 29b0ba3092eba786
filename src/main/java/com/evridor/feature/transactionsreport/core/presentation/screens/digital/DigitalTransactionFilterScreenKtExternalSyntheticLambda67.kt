/*
 * Captures a flag, a ShebaListResponse, a callback and a MutableIntState. On each three-argument
 * call it passes them, then the arguments cast to blr, eck and Int, to filterScreenLambda67. The
 * MutableIntState is a shared reference, so updates made through it persist between calls.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.ShebaListResponse
import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class DigitalTransactionFilterScreenKtExternalSyntheticLambda67(
    val flag: Boolean,
    val shebaList: ShebaListResponse,
    val callback: uvm,
    val intState: MutableIntState
) : uvy {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda67(
                this.flag, this.shebaList, this.callback, this.intState,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
