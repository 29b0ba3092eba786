/*
 * Holds a single contract state and passes it with the composer and changed value to
 * contentSectionLambda0 on every invoke.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import androidx.compose.runtime.Composer
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

class CreditCardSingleOfferHomeScreenSyntheticLambda9(
    val contractState: ContractViewModel.ScreenState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        contentSectionLambda0(contractState, composer, changed)
    }
}
