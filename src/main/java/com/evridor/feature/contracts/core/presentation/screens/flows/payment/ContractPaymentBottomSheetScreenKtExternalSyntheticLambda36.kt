/*
 * Calls amountRangeLambda with the captured amount and error states, a Long and an optional Long.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda36(
    @JvmField val amountState: MutableState,
    @JvmField val errorState: MutableIntState
) : uwb<Any?, Any?, Any?> {

    /**
     * The second argument may be null but the first may not: (100L, null) passes through, while
     * (null, 100L) throws.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        amountRangeLambda(amountState, errorState, first as Long, second as Long?)
}
