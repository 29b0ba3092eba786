/*
 * Forwards the captured MutableState and the argument, cast to Long, to filterScreenLambda80; an
 * Int or other non-Long argument makes the cast throw.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1 as uvm

class DigitalTransactionFilterScreenKtExternalSyntheticLambda80(
    val state: MutableState
) : uvm {
    override fun invoke(value: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda80(
                this.state, value as Long
        )
    }
}
