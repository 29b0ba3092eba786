/*
 * A no-argument callback that does nothing, passed as onDismiss.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda5_1_4 : () -> Unit {
    override fun invoke() {}
}
