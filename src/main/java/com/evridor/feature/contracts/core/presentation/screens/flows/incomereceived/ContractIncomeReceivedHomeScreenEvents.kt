/*
 * Sealed set of singleton user actions for the income-received home screen, so a `when` over it
 * can cover every case without an else branch.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived

sealed class ContractIncomeReceivedHomeScreenEvents {

    data object OnScoreHistoryClick : ContractIncomeReceivedHomeScreenEvents()

    data object OnScoreGuideClick : ContractIncomeReceivedHomeScreenEvents()

    data object OnIncomeReceivedContractInfoCall : ContractIncomeReceivedHomeScreenEvents()

    data object OnContinue : ContractIncomeReceivedHomeScreenEvents()

    /**
     * Closes the detail bottom sheet and, like its siblings, carries no data.
     */
    data object OnDismissDetailBottomSheet: ContractIncomeReceivedHomeScreenEvents()
}
