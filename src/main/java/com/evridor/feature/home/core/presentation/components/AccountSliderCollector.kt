/*
 * Reacts to each Int a flow emits without reading the value: it clears account credit, then hands
 * the shared reset state a new Any().
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSliderCollector(
    private val onClearAccountCredit: () -> Unit,
    private val resetBalanceVisibilityState: MutableState<Any>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        this.onClearAccountCredit()
        // A fresh Any() never equals the previous instance, so each emission writes a distinct
        // value, even when the same Int repeats.
        setResetBalanceVisibilityState(this.resetBalanceVisibilityState, Any())
    }
}
