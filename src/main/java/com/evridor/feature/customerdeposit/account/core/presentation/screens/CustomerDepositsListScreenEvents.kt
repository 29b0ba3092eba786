package com.evridor.feature.customerdeposit.account.core.presentation.screens

/**
 * The deposit list's events (written from CustomerDepositsListScreen, which sends and handles them;
 * the class stood in no file): open a deposit's details, its reports or a transfer from it, or
 * reload the list.
 */
sealed class CustomerDepositsListScreenEvents {
    data class NavigateToDepositDetails(val depositNumber: String) : CustomerDepositsListScreenEvents()

    data class NavigateToDepositReports(val depositNumber: String) : CustomerDepositsListScreenEvents()

    data class NavigateToDepositTransfer(val depositNumber: String, val depositTitle: String) :
        CustomerDepositsListScreenEvents()

    data object OnRetryClick : CustomerDepositsListScreenEvents()
}
