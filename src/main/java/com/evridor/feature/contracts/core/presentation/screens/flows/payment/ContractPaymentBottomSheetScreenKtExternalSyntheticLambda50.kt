/*
 * Wraps an amount state so that invoking it with a composer and flags calls
 * amountStateContentLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda50(
    @JvmField val amountState: MutableState
) : uwb<Any?, Any?, Any?> {

    /**
     * Both casts throw on a wrong type.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        amountStateContentLambda(amountState, composer as eck, flags as Int)
}
