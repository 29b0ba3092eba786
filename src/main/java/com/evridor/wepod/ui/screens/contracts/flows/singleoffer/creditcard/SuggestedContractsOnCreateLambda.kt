/*
 * Returns a new Compose mutable state that starts at true on each invocation, so callers never
 * share one state.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SuggestedContractsOnCreateLambda : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
