/*
 * Each invoke reads the shared Boolean state and writes back its negation, so true becomes false
 * and back again.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.runtime.MutableState

internal class DigitalExpenseSettlementToggle(
        private val settlementFlag:
                MutableState<Boolean>
) : Function0<Unit> {
        override operator fun invoke() = writeSettlementFlag(settlementFlag, !readSettlementFlag(settlementFlag))
    }
