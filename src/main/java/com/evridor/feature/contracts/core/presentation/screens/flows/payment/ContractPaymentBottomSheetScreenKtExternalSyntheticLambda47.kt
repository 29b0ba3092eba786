/*
 * Carries a payment screen state, a title, and confirm, edit and dismiss callbacks into
 * digitalExpenseReceiptDebtorPartialLambda1 whenever it is invoked with a composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda47(
    @JvmField val paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val title: String,
    @JvmField val onEdit: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * title sits between onConfirm and onEdit in the call, as it does in the field list;
     * reordering the fields would shift the arguments.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptDebtorPartialLambda1(
            paymentState, onConfirm, title, onEdit, onDismiss, changed, composer as eck, flags as Int
        )
}
