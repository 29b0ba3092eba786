/*
 * Forwards a contract screen state, confirm and dismiss callbacks and an Int to
 * creditCardReceiptUnPayedInstallmentLambda0, along with the composer and flags it receives.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda41(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Same fields as ContractPaymentBottomSheetScreenKtExternalSyntheticLambda0; only the target
     * function differs.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardReceiptUnPayedInstallmentLambda0(state, onConfirm, onDismiss, changed, composer as eck, flags as Int)
}
