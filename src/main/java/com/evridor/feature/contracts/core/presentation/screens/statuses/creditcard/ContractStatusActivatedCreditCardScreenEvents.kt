/*
 * Lists the eight user actions on the activated credit card contract screen as argument-free
 * singleton objects. A handler matches them by type to pick the response.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.creditcard

/**
 * Because the class is sealed, a `when` over these events can be exhaustive without an else
 * branch. Adding an object then breaks such handlers until they cover it.
 */
internal sealed class ContractStatusActivatedCreditCardScreenEvents {
    data object OnCloseContractButtonClicked : ContractStatusActivatedCreditCardScreenEvents()
    data object OnPayInstallmentClicked : ContractStatusActivatedCreditCardScreenEvents()
    data object OnDetailsClicked : ContractStatusActivatedCreditCardScreenEvents()
    data object OnInstallmentListClicked : ContractStatusActivatedCreditCardScreenEvents()
    data object OnTransactionsReportClicked : ContractStatusActivatedCreditCardScreenEvents()
    data object OnRefreshFinancialInfo : ContractStatusActivatedCreditCardScreenEvents()
    data object OnContractDetailButtonClicked : ContractStatusActivatedCreditCardScreenEvents()
    data object OnRemoveUserFromContract : ContractStatusActivatedCreditCardScreenEvents()
}
