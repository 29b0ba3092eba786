/*
 * Bundles the two view models, the amount bounds, the five result callbacks and three Int values,
 * and forwards them all to contractPaymentBottomSheetScreenLambda4 along with the composer and
 * flags it is invoked with.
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
 * minAmount and maxAmount may be null and are passed as they are; onInstallmentPay takes one more
 * argument than the other four result callbacks.
 */
class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda10(
    @JvmField val contractViewModel: ContractViewModel,
    @JvmField val paymentViewModel: ContractPaymentBottomSheetScreenViewModel,
    @JvmField val type: Int,
    @JvmField val minAmount: Long?,
    @JvmField val maxAmount: Long?,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val onPay: uvy<*, *, *, *>,
    @JvmField val onSettle: uvy<*, *, *, *>,
    @JvmField val onInstallmentPay: uwe<*, *, *, *, *>,
    @JvmField val onExtendDueDate: uvy<*, *, *, *>,
    @JvmField val onReceipt: uvy<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val default: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Sixteen arguments in all: the fourteen fields in declaration order, then the cast composer
     * and flags.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        contractPaymentBottomSheetScreenLambda4(
            contractViewModel, paymentViewModel, type, minAmount, maxAmount, onDismiss, onPay, onSettle,
            onInstallmentPay, onExtendDueDate, onReceipt, changed, changed1, default, composer as eck, flags as Int
        )
}
