/*
 * Passes a payment screen state, confirm, edit and dismiss callbacks and an Int to
 * digitalExpenseReceiptPartialLambda1, together with the cast composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda48(
    @JvmField val paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onEdit: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Same as ContractPaymentBottomSheetScreenKtExternalSyntheticLambda47 without the title; a
     * null composer or non-Int flags throw on the casts.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptPartialLambda1(
            paymentState, onConfirm, onEdit, onDismiss, changed, composer as eck, flags as Int
        )
}
