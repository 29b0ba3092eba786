/*
 * Callback that accepts a nullable Long and ignores it, null included.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetScreenLambda2_1_2 : (Long?) -> Unit {
    override fun invoke(value: Long?) {
    }
}
