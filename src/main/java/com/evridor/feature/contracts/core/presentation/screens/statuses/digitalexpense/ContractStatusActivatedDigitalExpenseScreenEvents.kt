/*
 * Sealed set of payload-free singleton events for an activated digital expense contract screen, so
 * a when over them can cover every case without an else branch.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

sealed class ContractStatusActivatedDigitalExpenseScreenEvents {

    data object OnTransactionsReportClicked : ContractStatusActivatedDigitalExpenseScreenEvents()

    data object OnDetailsClicked : ContractStatusActivatedDigitalExpenseScreenEvents()

    /**
     * Only this event set offers removal; the expired screen's set has no counterpart.
     */
    data object OnRemoveUserFromContract : ContractStatusActivatedDigitalExpenseScreenEvents()

    data object OnRefreshFinancialInfo : ContractStatusActivatedDigitalExpenseScreenEvents()

    data object OnRefreshTimeLine : ContractStatusActivatedDigitalExpenseScreenEvents()

    data object OnRepaymentClicked : ContractStatusActivatedDigitalExpenseScreenEvents()

}
