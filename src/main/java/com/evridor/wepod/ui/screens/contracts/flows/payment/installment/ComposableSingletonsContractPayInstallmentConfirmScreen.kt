/*
 * Holds the confirm screen's preview body as a mutable composable lambda that renders
 * ContractPayInstallmentConfirmContent with its default arguments.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment

import androidx.compose.runtime.Composable

object ComposableSingletonsContractPayInstallmentConfirmScreen {

    @Suppress("MaxLineLength")
    @JvmField
    var previewContent: @Composable () -> Unit = {
        ContractPayInstallmentConfirmContent()
    }
}
