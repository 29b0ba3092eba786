/*
 * Holds a contract screen state, a one-argument amount callback, a dismiss callback and an Int,
 * and calls creditCardSettlementWithAmountInputLambda2 with them plus the cast composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda7(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onAmountChange: uvm<*, *>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * A wrong runtime type for either argument makes its cast throw.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardSettlementWithAmountInputLambda2(
            state, onAmountChange, onDismiss, changed, composer as eck, flags as Int
        )
}
