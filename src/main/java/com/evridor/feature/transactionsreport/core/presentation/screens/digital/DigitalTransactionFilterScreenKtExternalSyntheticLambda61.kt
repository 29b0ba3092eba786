/*
 * Forwards the captured callback and the argument, cast to Int, to filterScreenLambda61; other
 * argument types make the cast throw.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import kotlin.jvm.functions.Function1 as uvm

class DigitalTransactionFilterScreenKtExternalSyntheticLambda61(
    val callback: uvm
) : uvm {
    override fun invoke(cardId: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda61(this.callback, cardId as Int)
    }
}
