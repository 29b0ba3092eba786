/*
 * Holds a modifier, a flag, two texts and two flag ints, and on each invoke passes them with the
 * composer and changed value to informationSectionLambda1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CreditCardSingleOfferHomeScreenSyntheticLambda8(
    val modifier: Modifier,
    val flag: Boolean,
    val firstText: String,
    val secondText: String,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        informationSectionLambda1(
            modifier,
            flag,
            firstText,
            secondText,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}
