/*
 * A one-argument function that calls amountSelectedLambda with a two-argument amount callback, a
 * contract screen state and the received value.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda54(
    @JvmField val onAmountChange: uwb<*, *, *>,
    @JvmField val state: ContractViewModel.ScreenState
) : uvm<Any?, Any?> {

    /**
     * The value must be a non-null Long or the cast throws.
     */
    override fun invoke(value: Any?): Any? =
        amountSelectedLambda(onAmountChange, state, value as Long)
}
