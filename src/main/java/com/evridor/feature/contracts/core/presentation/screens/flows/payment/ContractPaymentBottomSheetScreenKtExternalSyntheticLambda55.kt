/*
 * Holds a contract screen state plus confirm and dismiss callbacks, and forwards them to
 * digitalExpenseMultiStepWithAmountInputLambda3 with the cast composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda55(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onDismiss: uvi<*>
) : uwb<Any?, Any?, Any?> {

    /**
     * No changed Int is stored here, so five arguments are passed in all.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseMultiStepWithAmountInputLambda3(state, onConfirm, onDismiss, composer as eck, flags as Int)
}
