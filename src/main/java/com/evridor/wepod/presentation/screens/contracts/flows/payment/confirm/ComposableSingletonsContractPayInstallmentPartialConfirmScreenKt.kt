/*
 * Keeps one composable lambda, created once when the object initialises, that draws
 * ContractPayInstallmentPartialConfirmScreen without arguments.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

object ComposableSingletonsContractPayInstallmentPartialConfirmScreenKt {
    val payInstallmentPartialConfirmLambda1: @Composable () -> Unit = {
        ContractPayInstallmentPartialConfirmScreen()
    }
}
