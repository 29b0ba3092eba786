/*
 * Holds a single composable lambda, initialised once with the object, that renders
 * ContractPayLoanPreSettlementConfirmScreen with no arguments passed.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

object ComposableSingletonsContractPayLoanPreSettlementConfirmScreenKt {
    val payLoanPreSettlementConfirmLambda1: @Composable () -> Unit = {
        ContractPayLoanPreSettlementConfirmScreen()
    }
}
