/*
 * Holds an amount, both screen states, the amount bounds, a title, a subtitle, an amount-change
 * callback and a dismiss callback, and hands them to contentSectionLambda27 when invoked with a
 * composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

/**
 * type, changed and default are plain Ints passed through untouched; minAmount and maxAmount can
 * be null.
 */
class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda28(
    @JvmField val amount: Long,
    @JvmField val contractState: ContractViewModel.ScreenState,
    @JvmField val paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    @JvmField val type: Int,
    @JvmField val minAmount: Long?,
    @JvmField val maxAmount: Long?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val onAmountChange: uvm<*, *>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Fourteen arguments: the twelve fields in order, then composer cast to Composer and flags
     * cast to Int.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        contentSectionLambda27(
            amount, contractState, paymentState, type, minAmount, maxAmount, title, subtitle, onAmountChange,
            onDismiss, changed, default, composer as eck, flags as Int
        )
}
