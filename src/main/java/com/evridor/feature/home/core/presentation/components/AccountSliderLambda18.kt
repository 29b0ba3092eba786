/*
 * Stores a deposits card's modifier, click handler and original changed bits so the card can run
 * again as a (Composer, Int) function.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccountSliderLambda18(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed value and the flags from this call are passed separately.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Restarts PasargadDepositsCard with the captured arguments
        recomposePasargadDepositsCard(this.modifier, this.onClick, this.changed, composer, flags)
    }
}
