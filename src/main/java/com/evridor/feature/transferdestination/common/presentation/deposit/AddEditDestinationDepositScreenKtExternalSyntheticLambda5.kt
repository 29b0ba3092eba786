/*
 * Keeps one boolean and, on each invoke, hands it with the composer and flags to
 * contentSectionLambda4.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer

class AddEditDestinationDepositScreenKtExternalSyntheticLambda5(val flag: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        return contentSectionLambda4(flag, composer, flags)
    }
}
