/*
 * A no-argument function that, when called, passes its submit callback, amount, text and amount
 * state to confirmAmountLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda19(
    @JvmField val onSubmit: uvm<*, *>,
    @JvmField val amount: Long,
    @JvmField val text: String,
    @JvmField val amountState: MutableState<*>
) : uvi<Any?> {

    /**
     * There are no casts here, so nothing can fail before the call is made.
     */
    override fun invoke(): Any? =
        confirmAmountLambda(onSubmit, amount, text, amountState)
}
