/*
 * Singleton (Long) -> Unit handler; invoke discards its argument entirely.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetLambda51 : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
