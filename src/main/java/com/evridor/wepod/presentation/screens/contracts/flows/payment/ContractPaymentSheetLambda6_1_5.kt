/*
 * Same signature as ContractPaymentSheetLambda5_1_5; discards its String and two Longs.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda6_1_5 : (String, Long, Long) -> Unit {
    override fun invoke(
        p1: String,
        p2: Long,
        p3: Long
    ): Unit = Unit
}
