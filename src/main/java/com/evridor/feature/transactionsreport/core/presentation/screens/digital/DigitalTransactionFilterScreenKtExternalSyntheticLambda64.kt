package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3 as uvy

class DigitalTransactionFilterScreenKtExternalSyntheticLambda64(
    val firstState: MutableState,
    val secondState: MutableState,
    val thirdState: MutableState
) : uvy {
    /**
     * The three MutableState states go first, in declaration order. They share one type, so swapping them
     * compiles but passes the wrong state.
     */
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda64(
                this.firstState, this.secondState, this.thirdState,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
