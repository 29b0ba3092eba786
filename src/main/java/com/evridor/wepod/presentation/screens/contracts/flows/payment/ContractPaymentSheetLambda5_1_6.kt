/*
 * Ignores its Long, String and Long arguments; passed as logContractScreenEvent.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda5_1_6 : (Long, String, Long) -> Unit {
    override fun invoke(
        p1: Long,
        p2: String,
        p3: Long
    ): Unit = Unit
}
