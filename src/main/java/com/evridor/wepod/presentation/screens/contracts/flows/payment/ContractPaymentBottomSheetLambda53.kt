/*
 * Singleton zero-argument handler; calling invoke has no effect at all.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetLambda53 : () -> Unit {
    override fun invoke() {}
}
