/*
 * Binds an action and Compose state into an untyped function that forwards an index onward.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState

class DigitalTransactionFilterScreenLambda12(val action: Function1<Any?, Any?>, val state: MutableState) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // Any argument that is not an Int makes this cast throw.
        return digitalTransactionFilterScreenLambda12(action, state, index as Int)
    }
}
