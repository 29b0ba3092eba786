/*
 * Keeps one composable lambda, created once with the object, that draws
 * ContractExtendDueDateConfirmScreen with no arguments passed.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

object ComposableSingletonsContractExtendDueDateConfirmScreenKt {
    val dueDateConfirmLambda1: @Composable () -> Unit = {
        ContractExtendDueDateConfirmScreen()
    }
}
