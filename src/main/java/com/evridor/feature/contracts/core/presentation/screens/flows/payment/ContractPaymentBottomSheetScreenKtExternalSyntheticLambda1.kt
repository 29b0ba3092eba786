/*
 * Captures both screen states and three callbacks, and passes them into
 * digitalExpenseReceiptExtendInstallmentLambda1 each time it is invoked as a two-argument function
 * with a composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda1(
    @JvmField val contractState: ContractViewModel.ScreenState,
    @JvmField val paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onEdit: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Fields go out in declaration order, followed by composer cast to Composer and flags cast to
     * Int; a wrong type makes either cast throw.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptExtendInstallmentLambda1(
            contractState, paymentState, onConfirm, onEdit, onDismiss, changed, composer as eck, flags as Int
        )
}
