/*
 * Captures a title and a contract screen state, and passes them with the cast composer and flags
 * to digitalExpenseMultiStepWithAmountInputLambda1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda53(
    @JvmField val title: String,
    @JvmField val state: ContractViewModel.ScreenState
) : uwb<Any?, Any?, Any?> {

    /**
     * Argument order is title, then state, then composer and flags.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseMultiStepWithAmountInputLambda1(title, state, composer as eck, flags as Int)
}
