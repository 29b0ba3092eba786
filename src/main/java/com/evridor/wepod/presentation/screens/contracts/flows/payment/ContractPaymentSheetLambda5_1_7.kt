/*
 * Ignores all four arguments and returns Unit; passed as navToInstallmentsInvoiceRegisterScreen.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda5_1_7 : (Long, String, Long, Long) -> Unit {
    override fun invoke(
        p1: Long,
        p2: String,
        p3: Long,
        p4: Long
    ): Unit = Unit
}
