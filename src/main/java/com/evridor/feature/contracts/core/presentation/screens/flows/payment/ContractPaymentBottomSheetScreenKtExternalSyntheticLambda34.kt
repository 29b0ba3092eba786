/*
 * A five-argument function that casts its inputs to Long, Long and three nullable Booleans, and
 * passes them after limit, amountState and errorState to amountInputLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function5

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda34(
    @JvmField val limit: Int?,
    @JvmField val amountState: MutableState,
    @JvmField val errorState: MutableIntState
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Example: (500L, 1000L, null, true, null) becomes amountInputLambda(limit, amountState,
     * errorState, 500, 1000, null, true, null); a null first or second argument throws.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? =
        amountInputLambda(
            limit, amountState, errorState, first as Long, second as Long, third as Boolean?, fourth as Boolean?,
            fifth as Boolean?
        )
}
