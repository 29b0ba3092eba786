/*
 * A two-argument function over a composer and flags that carries sixteen captured values, starting
 * with a dismiss callback, into contractPaymentBottomSheetScreenLambda3. The other values are the
 * amount, both screen states, the bounds, the title and subtitle, both view models and the five
 * result callbacks.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function3 as uvy
import kotlin.jvm.functions.Function2 as uwb
import kotlin.jvm.functions.Function4 as uwe

/**
 * minAmount and maxAmount may be null; the five result callbacks each take three arguments, except
 * onInstallmentPay, which takes four.
 */
class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda9(
    @JvmField val onDismiss: uvi<*>,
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
) : uwb<Any?, Any?, Any?> {

    /**
     * Eighteen arguments reach the target: the fields in order, then composer cast to Composer and
     * flags cast to Int; a wrong type throws on either cast.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        contractPaymentBottomSheetScreenLambda3(
            onDismiss, amount, contractState, paymentState, type, minAmount, maxAmount, title, subtitle,
            paymentViewModel, contractViewModel, onPay, onSettle, onInstallmentPay, onExtendDueDate, onReceipt,
            composer as eck, flags as Int
        )
}
