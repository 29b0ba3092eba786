/*
 * Passes each received value, cast to Long, along with the captured callback to
 * forwardAmountLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import kotlin.jvm.functions.Function1 as uvm

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda6(
    @JvmField val onAmountChange: uvm<*, *>
) : uvm<Any?, Any?> {

    /**
     * A null value throws on the cast.
     */
    override fun invoke(value: Any?): Any? =
        forwardAmountLambda(onAmountChange, value as Long)
}
