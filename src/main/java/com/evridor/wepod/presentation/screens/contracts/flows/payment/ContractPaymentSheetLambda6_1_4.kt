/*
 * A no-argument callback with an empty body, like ContractPaymentSheetLambda6_1_3.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda6_1_4 : () -> Unit {
    override fun invoke() {}
}
