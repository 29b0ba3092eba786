/*
 * Pairs a contract screen state with confirm and dismiss callbacks, and forwards them to
 * digitalExpenseReceiptDebtorTotalLambda0 when invoked with a composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda2(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Same shape as ContractPaymentBottomSheetScreenKtExternalSyntheticLambda0 with a different
     * target; both casts throw on a wrong type.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptDebtorTotalLambda0(state, onConfirm, onDismiss, changed, composer as eck, flags as Int)
}
