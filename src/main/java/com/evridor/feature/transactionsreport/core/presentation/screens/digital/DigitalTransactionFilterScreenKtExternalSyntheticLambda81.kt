/*
 * Passes the captured MutableState and the argument, cast to Long, to filterScreenLambda81 and
 * returns its result; non-Long arguments throw at the cast.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1 as uvm

class DigitalTransactionFilterScreenKtExternalSyntheticLambda81(
    val state: MutableState
) : uvm {
    override fun invoke(value: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda81(
                this.state, value as Long
        )
    }
}
