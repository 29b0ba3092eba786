/*
 * Wraps two captured MutableState objects as a three-argument function. Each call casts its
 * arguments to blr, eck and Int and passes them after both states to filterScreenLambda63. The
 * states share a type, so swapping them still compiles.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3 as uvy

class DigitalTransactionFilterScreenKtExternalSyntheticLambda63(
    val firstState: MutableState,
    val secondState: MutableState
) : uvy {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda63(
                this.firstState, this.secondState,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
