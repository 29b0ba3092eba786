package com.evridor.feature.contracts.core.presentation.screens.flows.apply

/** What the contract apply screen asks ContractApplyScreenViewModel.onEvent to do. */
sealed class ContractApplyEvents {
    data class ApplyContract(val ignoreCache: Boolean, val contractId: Long, val contractPlanId: Long) : ContractApplyEvents()
    data class CheckUsageCreditValidation(val ignoreCache: Boolean, val contractId: Long, val contractPlanId: Long?) : ContractApplyEvents()
    data class GetLoanContractAgreementList(val ignoreCache: Boolean, val contractId: Long) : ContractApplyEvents()
    data class SetDoCheckUsageCreditValidation(val doCheckUsageCreditValidation: Boolean) : ContractApplyEvents()
}
