/*
 * Callback that takes one Long and does nothing with it.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_1 : (Long) -> Unit {
    override fun invoke(value: Long) {
    }
}
