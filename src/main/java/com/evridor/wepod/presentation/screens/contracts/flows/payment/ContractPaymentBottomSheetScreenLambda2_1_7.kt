/*
 * Callback taking a Long, a String and two Longs, ignoring every argument.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_7 : (Long, String, Long, Long) -> Unit {
    override fun invoke(first: Long, text: String, second: Long, third: Long) {
    }
}
