/*
 * Ignores its String and two Long arguments; passed as navToPinCodeScreen.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda5_1_5 : (String, Long, Long) -> Unit {
    override fun invoke(
        p1: String,
        p2: Long,
        p3: Long
    ): Unit = Unit
}
