/*
 * Defines the closed set of actions that a suggested contract details screen can send.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract

import com.evridor.feature.contracts.common.data.model.Repayment

sealed class SuggestedContractDetailsScreenEvents {
    /**
     * Both events carry the Repayment they concern as their payload.
     */
    data class OnContinueClicked(val repayment: Repayment) : SuggestedContractDetailsScreenEvents()
    data class OnRepaymentSelected(val repayment: Repayment) : SuggestedContractDetailsScreenEvents()
}
