/*
 * Callback taking no arguments; calling invoke performs no action at all.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_3 : () -> Unit {
    override fun invoke() {
    }
}
