/*
 * Lists the seven user actions on the expired credit card contract screen, each a stateless data
 * object passed to the screen's event handler.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.creditcard

/**
 * Sealed, so exhaustive `when` handlers must cover every event listed here and need no fallback
 * branch.
 */
internal sealed class ContractStatusExpiredCreditCardScreenEvents {
    data object OnPayInstallmentClicked : ContractStatusExpiredCreditCardScreenEvents()
    data object OnDetailsClicked : ContractStatusExpiredCreditCardScreenEvents()
    data object OnCloseContractClick : ContractStatusExpiredCreditCardScreenEvents()
    data object OnInstallmentsListClicked : ContractStatusExpiredCreditCardScreenEvents()
    data object OnAssurancesListClicked : ContractStatusExpiredCreditCardScreenEvents()
    data object OnTransactionsReportClicked : ContractStatusExpiredCreditCardScreenEvents()
    data object OnRefreshFinancialInfo : ContractStatusExpiredCreditCardScreenEvents()
}
