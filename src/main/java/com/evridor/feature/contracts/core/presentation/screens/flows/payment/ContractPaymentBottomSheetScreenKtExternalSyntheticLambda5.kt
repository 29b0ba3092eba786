/*
 * Holds only a contract screen state, and calls creditCardSettlementWithAmountInputLambda0 with
 * it, the cast composer and the flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda5(
    @JvmField val state: ContractViewModel.ScreenState
) : uwb<Any?, Any?, Any?> {

    /**
     * It stores no Int of its own, so only three arguments are passed.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardSettlementWithAmountInputLambda0(state, composer as eck, flags as Int)
}
