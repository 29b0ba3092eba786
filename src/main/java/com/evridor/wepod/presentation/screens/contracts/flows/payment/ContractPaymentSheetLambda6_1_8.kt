/*
 * Same signature as ContractPaymentSheetLambda5_1_8; discards all arguments and returns Unit.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda6_1_8 : (Long, String, Long) -> Unit {
    override fun invoke(
        p1: Long,
        p2: String,
        p3: Long
    ): Unit = Unit
}
