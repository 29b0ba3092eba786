/*
 * Holds a contract screen state, a five-argument amount callback, a dismiss callback and an Int,
 * and passes them with the cast composer and flags to
 * digitalExpenseSettlementWithAmountInputLambda5.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb
import kotlin.jvm.functions.Function5

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda40(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onAmountInput: Function5<*, *, *, *, *, *>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Both casts throw if the runtime types are wrong.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseSettlementWithAmountInputLambda5(
            state, onAmountInput, onDismiss, changed, composer as eck, flags as Int
        )
}
