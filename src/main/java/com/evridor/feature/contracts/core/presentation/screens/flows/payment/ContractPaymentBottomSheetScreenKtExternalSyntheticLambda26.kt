/*
 * A one-argument function that adds the received Long to its captured callback, amount and text,
 * then calls submitAmountLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import kotlin.jvm.functions.Function1 as uvm

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda26(
    @JvmField val onSubmit: uvm<*, *>,
    @JvmField val amount: Long,
    @JvmField val text: String
) : uvm<Any?, Any?> {

    /**
     * A null value throws on the cast to Long.
     */
    override fun invoke(value: Any?): Any? =
        submitAmountLambda(onSubmit, amount, text, value as Long)
}
