/*
 * Singleton handler taking a nullable Long; null or not, nothing happens.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentBottomSheetLambda52 : (Long?) -> Unit {
    override fun invoke(p1: Long?) {}
}
