/*
 * Event set for the score guide screen, whose only action is dismissal.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived

sealed class ContractIncomeReceivedScoreGuideScreenEvents {

    data object OnDismiss: ContractIncomeReceivedScoreGuideScreenEvents()

}
