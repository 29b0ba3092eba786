/*
 * Forwards the captured MutableIntState and the argument, cast to Int, to filterScreenLambda54;
 * any other argument type makes the cast throw.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function1 as uvm

class DigitalTransactionFilterScreenKtExternalSyntheticLambda54(
    val intState: MutableIntState
) : uvm {
    override fun invoke(permissionId: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda54(this.intState, permissionId as Int)
    }
}
