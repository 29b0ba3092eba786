/*
 * A nullable-Long callback that returns Unit for null and non-null input alike.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

internal object ContractPaymentSheetLambda6_1_2 : (Long?) -> Unit {
    override fun invoke(p1: Long?): Unit = Unit
}
