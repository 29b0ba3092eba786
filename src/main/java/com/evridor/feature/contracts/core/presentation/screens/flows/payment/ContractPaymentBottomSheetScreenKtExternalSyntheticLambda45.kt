/*
 * Adds a title to a contract screen state and two callbacks, and forwards everything to
 * digitalExpenseReceiptTotalLambda0 on each call with a composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda45(
    @JvmField val title: String,
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * title goes first, ahead of state, matching field order.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptTotalLambda0(title, state, onConfirm, onDismiss, changed, composer as eck, flags as Int)
}
