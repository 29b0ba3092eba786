/*
 * Singleton factory for the selected-repayment state; it starts at null, so continue stays
 * disabled until a repayment is chosen.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evridor.wepod.model.Repayment

internal object SelectedRepaymentStateInit : () -> MutableState<Repayment?> {
    override fun invoke(): MutableState<Repayment?> = mutableStateOf<Repayment?>(null)
}
