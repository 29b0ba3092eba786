/*
 * Keeps one confirm callback and an Int, and passes them with the cast composer and flags to
 * creditCardInstallmentLambda1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda12(
    @JvmField val onConfirm: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Flags must be an Int or the cast throws.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardInstallmentLambda1(onConfirm, changed, composer as eck, flags as Int)
}
