/*
 * Another argument-free callback; its invoke returns at once without effects.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_4 : () -> Unit {
    override fun invoke() {
    }
}
