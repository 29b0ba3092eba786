/*
 * Captures a contract screen state, a title, confirm and dismiss callbacks, a two-argument amount
 * callback and an Int, and calls digitalExpenseMultiStepWithAmountInputLambda4 with them plus the
 * cast composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda56(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val title: String,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onAmountChange: uwb<*, *, *>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Eight arguments: the six fields in declaration order, then composer and flags.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseMultiStepWithAmountInputLambda4(
            state, title, onConfirm, onAmountChange, onDismiss, changed, composer as eck, flags as Int
        )
}
