/*
 * Carries the contract and payment screen states plus confirm, edit and dismiss callbacks into
 * digitalExpenseReceiptMultiStepLambda1 each time it is invoked with a composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda11(
    @JvmField val contractState: ContractViewModel.ScreenState,
    @JvmField val paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onEdit: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Has the same fields as ContractPaymentBottomSheetScreenKtExternalSyntheticLambda1 but calls
     * a different function; the casts throw on a null composer or non-Int flags.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptMultiStepLambda1(
            contractState, paymentState, onConfirm, onEdit, onDismiss, changed, composer as eck, flags as Int
        )
}
