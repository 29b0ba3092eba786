/*
 * Holds the arguments for contentSectionLambda1 as a function of padding, composer and changed.
 * PaddingValues is imported as cjs and supplied on each call rather than stored. The stored fields
 * are not in the same order as CreditCardSingleOfferHomeScreenSyntheticLambda1's fields.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferHomeScreenViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class CreditCardSingleOfferHomeScreenSyntheticLambda10(
    val modifier: Modifier,
    val homeScreenState: CreditCardSingleOfferHomeScreenViewModel.ScreenState,
    val contractInfoState: CreditCardContractInfoViewModel.ScreenState,
    val callback: ((Any?) -> Unit)?,
    val contractState: ContractViewModel.ScreenState,
    val flag: Boolean,
    val text: String
) : (cjs, Composer, Int) -> Unit {
    override fun invoke(
        scope: cjs,
        composer: Composer,
        changed: Int
    ) {
        // The stored values go first, then scope, composer and changed. This call must follow the
        // parameter order of contentSectionLambda1.
        contentSectionLambda1(modifier, homeScreenState, contractInfoState, callback, contractState, flag, text, scope, composer, changed)
    }
}
