/*
 * Stores the chosen repayment, or null, in shared state; ShowButtonsSection enables continue only
 * while this state holds a repayment.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.Repayment

class SelectRepaymentAction(
    private val selectedRepaymentState: MutableState<Repayment?>,
) {
    fun selectRepayment(repayment: Repayment?) {
        selectedRepaymentState.setSelectedRepaymentState(repayment)
    }
}
