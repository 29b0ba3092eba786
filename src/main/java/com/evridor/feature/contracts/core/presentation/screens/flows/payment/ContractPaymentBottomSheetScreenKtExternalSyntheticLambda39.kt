package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import app.fetch.efm
import kotlin.jvm.functions.Function1 as uvm
import app.fetch.uwc

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda39(
    @JvmField val onAmountInput: uwc<*, *, *, *, *, *>,
    @JvmField val amount: Long,
    @JvmField val isEnabled: Boolean,
    @JvmField val isVisible: Boolean,
    @JvmField val amountState: efm
) : uvm<Any?, Any?> {

    /**
     * value must be a non-null Long; the captured amount is passed alongside it, not replaced by
     * it.
     */
    override fun invoke(value: Any?): Any? =
        amountEnteredLambda(onAmountInput, amount, isEnabled, isVisible, amountState, value as Long)
}
