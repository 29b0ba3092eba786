/*
 * Three singleton events for the submit-cheque step: retry, continue and cancel. As data objects
 * they get readable toString output.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

sealed class ContractDeterminedAmountSubmitChequeScreenEvents {
    data object OnRetry : ContractDeterminedAmountSubmitChequeScreenEvents()
    data object OnContinue : ContractDeterminedAmountSubmitChequeScreenEvents()
    data object OnCancel : ContractDeterminedAmountSubmitChequeScreenEvents()
}
