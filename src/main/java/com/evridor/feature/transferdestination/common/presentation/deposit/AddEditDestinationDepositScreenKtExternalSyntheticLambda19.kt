/*
 * Captures the modifier, text, two flags, both callbacks and changed, and repeats
 * enterDepositNumberSectionLambda2 with them each time it is invoked with a composer and flags.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AddEditDestinationDepositScreenKtExternalSyntheticLambda19(val modifier: Modifier, val text: String, val firstFlag: Boolean, val secondFlag: Boolean, val valueCallback: (String) -> Unit, val callback: () -> Unit, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The two Boolean fields are passed by position, so swapping them would still compile.
        return enterDepositNumberSectionLambda2(modifier, text, firstFlag, secondFlag, valueCallback, callback, changed, composer, flags)
    }
}
