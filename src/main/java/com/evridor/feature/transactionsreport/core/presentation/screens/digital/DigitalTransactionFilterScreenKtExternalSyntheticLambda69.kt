/*
 * Captures one MutableState and one MutableIntState and forwards them, then the call's arguments
 * cast to blr, eck and Int, to filterScreenLambda69. Both holders are shared references, so
 * changes made through them outlast the call.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3 as uvy

class DigitalTransactionFilterScreenKtExternalSyntheticLambda69(
    val state: MutableState,
    val intState: MutableIntState
) : uvy {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda69(
                this.state, this.intState,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
