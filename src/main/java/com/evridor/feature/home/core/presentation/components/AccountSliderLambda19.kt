/*
 * Stores the credit screen state and two click handlers so a credit slider item can run later as a
 * (Composer, Int) function.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.runtime.Composer
import com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel

class AccountSliderLambda19(
    val creditState: CreditViewModel.ScreenState,
    val onCreditClick: (Nothing) -> Unit,
    val onDebtClick: (Nothing) -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards the stored state and both handlers to creditItem, along with the composer and
     * changed bits supplied by this call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        creditItem(this.creditState, this.onCreditClick, this.onDebtClick, composer, changed)
    }
}
