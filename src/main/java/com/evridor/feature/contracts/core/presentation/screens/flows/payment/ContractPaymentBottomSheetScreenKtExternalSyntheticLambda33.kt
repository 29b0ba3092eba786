/*
 * A three-argument function whose first argument, named closeDialog, is cast to a no-argument
 * function, the second to Composer and the third to Int. All three are passed after its fifteen
 * captured values to sheetContentLambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function3 as uvy
import kotlin.jvm.functions.Function4 as uwe

/**
 * Captures the same values as ContractPaymentBottomSheetScreenKtExternalSyntheticLambda9, in the
 * same order, except onDismiss; it stores no Int values of its own.
 */
class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda33(
    @JvmField val amount: Long,
    @JvmField val contractState: ContractViewModel.ScreenState,
    @JvmField val paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    @JvmField val type: Int,
    @JvmField val minAmount: Long?,
    @JvmField val maxAmount: Long?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val paymentViewModel: ContractPaymentBottomSheetScreenViewModel,
    @JvmField val contractViewModel: ContractViewModel,
    @JvmField val onPay: uvy<*, *, *, *>,
    @JvmField val onSettle: uvy<*, *, *, *>,
    @JvmField val onInstallmentPay: uwe<*, *, *, *, *>,
    @JvmField val onExtendDueDate: uvy<*, *, *, *>,
    @JvmField val onReceipt: uvy<*, *, *, *>
) : uvy<Any?, Any?, Any?, Any?> {

    /**
     * closeDialog must be a Function0 instance; a null one fails its cast, just as a null composer
     * does.
     */
    override fun invoke(closeDialog: Any?, composer: Any?, flags: Any?): Any? =
        sheetContentLambda(
            amount, contractState, paymentState, type, minAmount, maxAmount, title, subtitle, paymentViewModel,
            contractViewModel, onPay, onSettle, onInstallmentPay, onExtendDueDate, onReceipt,
            closeDialog as uvi<*>, composer as eck, flags as Int
        )
}
