/*
 * A single-Long callback that ignores its argument and returns Unit.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda6_1_1 : (Long) -> Unit {
    override fun invoke(p1: Long): Unit = Unit
}
