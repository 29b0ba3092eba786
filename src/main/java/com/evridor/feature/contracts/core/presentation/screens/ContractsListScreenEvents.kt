/*
 * Defines five event cases, two carrying data (a ContractModel or a contract id) and three
 * without; being sealed, a when over them can be exhaustive without an else branch.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.common.data.model.ContractModel

sealed class ContractsListScreenEvents {
    data class OnItemClicked(val contract: ContractModel) : ContractsListScreenEvents()
    data class OnConfirmAssuranceExpired(val contractId: Long) : ContractsListScreenEvents()
    data object OnSeeTotalDebtAmountClicked : ContractsListScreenEvents()
    data object OnCloseAssuranceExpired : ContractsListScreenEvents()
    data object OnRetry : ContractsListScreenEvents()
}
