/*
 * Captures two nullable Booleans, an amount and an amount state, and forwards them with the cast
 * composer and flags to digitalExpenseSettlementWithAmountInputLambda3.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda38(
    @JvmField val isEnabled: Boolean?,
    @JvmField val amount: Long,
    @JvmField val isVisible: Boolean?,
    @JvmField val amountState: MutableState
) : uwb<Any?, Any?, Any?> {

    /**
     * Arguments keep field order: isEnabled, amount, isVisible, amountState.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseSettlementWithAmountInputLambda3(
            isEnabled, amount, isVisible, amountState, composer as eck, flags as Int
        )
}
