/*
 * Callback for a String and two Long values; it ignores all three.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_5 : (String, Long, Long) -> Unit {
    override fun invoke(text: String, first: Long, second: Long) {
    }
}
