/*
 * A one-argument function that appends the received Long to its five captured values and calls
 * amountEnteredLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function5

/**
 * Here isEnabled and isVisible are non-null Booleans, unlike the nullable ones in
 * ContractPaymentBottomSheetScreenKtExternalSyntheticLambda38.
 */
class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda39(
    @JvmField val onAmountInput: Function5<*, *, *, *, *, *>,
    @JvmField val amount: Long,
    @JvmField val isEnabled: Boolean,
    @JvmField val isVisible: Boolean,
    @JvmField val amountState: MutableState<*>
) : uvm<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        amountEnteredLambda(onAmountInput, amount, isEnabled, isVisible, amountState, value as Long)
}
