/*
 * Sealed set of payload-free singleton events for an expired digital expense contract screen, so a
 * when over them can be exhaustive. It shares the report, details, refresh and repayment events
 * with the activated set, drops user removal, and adds pay, extension, installment and assurance
 * actions.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

sealed class ContractStatusExpiredDigitalExpenseScreenEvents {
    data object OnTransactionsReportClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnDetailsClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnRefreshFinancialInfo : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnRefreshTimeLine : ContractStatusExpiredDigitalExpenseScreenEvents()

    /**
     * This is a separate case from OnRepaymentClicked, so an exhaustive when needs a branch for
     * each.
     */
    data object OnMultiStepRepaymentClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnPayClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnExtendInstallmentRepaymentClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnInstallmentsListClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnExtendRepaymentClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnRepaymentClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

    data object OnAssurancesListClicked : ContractStatusExpiredDigitalExpenseScreenEvents()

}
