package com.evridor.feature.contracts.core.presentation.screens

/** What ContractStatusScreen's status screens and sheets ask it to do. */
sealed class ContractStatusScreenEvents {
    data object OnRefreshContractInfo : ContractStatusScreenEvents()
    data object OnRefreshFinancialInfo : ContractStatusScreenEvents()
    data object OnRefreshTimeLine : ContractStatusScreenEvents()
    data object OnRequestNextContract : ContractStatusScreenEvents()
    data object OnRemoveUserFromContract : ContractStatusScreenEvents()
    data object OnNavigateToInstalmentList : ContractStatusScreenEvents()
    data object OnNavigateToContractDetails : ContractStatusScreenEvents()
    data object OnNavigateToTransactions : ContractStatusScreenEvents()
    data object OnNavigateToLoanInstallments : ContractStatusScreenEvents()
    data object OnNavigateToAssurancesList : ContractStatusScreenEvents()
    data class OnNavigateToContractPayment(val type: Int) : ContractStatusScreenEvents()
    data class OnRedirectToContractStarterFlow(val contractId: Long) : ContractStatusScreenEvents()
    data object OnNavigateBack : ContractStatusScreenEvents()
    data object OnDismissDigitalCommissionExpiredBottomSheet : ContractStatusScreenEvents()
    data object OnDismissSuccessActivationBottomSheet : ContractStatusScreenEvents()
}
