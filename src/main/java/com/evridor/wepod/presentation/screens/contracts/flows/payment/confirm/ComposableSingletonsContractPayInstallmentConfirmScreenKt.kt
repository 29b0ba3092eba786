/*
 * Stores one composable lambda, built once with the object, that renders
 * ContractPayInstallmentConfirmScreen with no arguments.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

object ComposableSingletonsContractPayInstallmentConfirmScreenKt {
    val payInstallmentConfirmLambda1: @Composable () -> Unit = {
        ContractPayInstallmentConfirmScreen()
    }
}
