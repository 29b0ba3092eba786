/*
 * Holds the arguments for contentSectionLambda2 as a (Composer, Int) -> Unit value. Every property
 * is a val set at construction, so each invoke replays the same modifier, flag, three screen
 * states, text, optional callback and two flag ints. Only the composer and changed value differ
 * between calls.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferHomeScreenViewModel

class CreditCardSingleOfferHomeScreenSyntheticLambda1(
    val modifier: Modifier,
    val flag: Boolean,
    val contractState: ContractViewModel.ScreenState,
    val contractInfoState: CreditCardContractInfoViewModel.ScreenState,
    val homeScreenState: CreditCardSingleOfferHomeScreenViewModel.ScreenState,
    val text: String,
    val callback: ((Any?) -> Unit)?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Arguments keep the constructor order, followed by composer and changed. The stored
     * changedFlags and defaultFlags come before the per-call changed value, so reordering either
     * list would shift values into the wrong parameters.
     */
    override fun invoke(composer: Composer, changed: Int) {
        contentSectionLambda2(
            modifier,
            flag,
            contractState,
            contractInfoState,
            homeScreenState,
            text,
            callback,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}
