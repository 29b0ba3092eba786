/*
 * Callback taking a Long, a String, then a Long; all are ignored.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_6 : (Long, String, Long) -> Unit {
    override fun invoke(first: Long, text: String, second: Long) {
    }
}
