/*
 * Keeps a confirm callback and an Int, and calls creditCardSettlementTotalLambda1 with them plus
 * the cast composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda43(
    @JvmField val onConfirm: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Non-Int flags make the cast throw.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardSettlementTotalLambda1(onConfirm, changed, composer as eck, flags as Int)
}
