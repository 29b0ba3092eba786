/*
 * Holds a single composable lambda, initialised once per object, that renders
 * ContractExtendPaymentConfirmScreen without arguments.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

object ComposableSingletonsContractExtendPaymentConfirmScreenKt {
    val paymentConfirmLambda1: @Composable () -> Unit = {
        ContractExtendPaymentConfirmScreen()
    }
}
