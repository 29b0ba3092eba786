/*
 * Click handler for the continue button. When a contract is selected, it passes the contract's
 * amount as a Double, together with the selected repayment, to onContinue.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.Repayment
import com.evridor.wepod.model.SuggestedContract

class ContinueClickAction(
    private val selectedContractState: MutableState<SuggestedContract?>,
    private val onContinue: (Double, Repayment) -> Unit,
    private val selectedRepaymentState: MutableState<Repayment?>,
) : () -> Unit {
    override fun invoke() {
        // With no contract selected, the click does nothing.
        selectedContractState.getSelectedContractState()?.let { selectedContract ->
            onContinue(
                selectedContract.amount.toDouble(),
                selectedRepaymentState.getSelectedRepaymentState()!!,
            )
        }
    }
}
