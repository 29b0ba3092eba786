/*
 * Holds a confirm callback and an Int, and calls creditCardInstallmentTotalLambda1 with them plus
 * the cast composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda3(
    @JvmField val onConfirm: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Differs from ContractPaymentBottomSheetScreenKtExternalSyntheticLambda12 only in the
     * function called.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardInstallmentTotalLambda1(onConfirm, changed, composer as eck, flags as Int)
}
