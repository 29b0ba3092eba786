/*
 * Holds a contract screen state and two no-argument callbacks, and hands them with a composer and
 * flags to digitalExpenseReceiptExtendDueDateLambda0.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda0(
    @JvmField val state: ContractViewModel.ScreenState,
    @JvmField val onConfirm: uvi<*>,
    @JvmField val onDismiss: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * A composer that is null or not a Composer, or flags that are not an Int, makes a cast throw
     * before the call.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        digitalExpenseReceiptExtendDueDateLambda0(state, onConfirm, onDismiss, changed, composer as eck, flags as Int)
}
