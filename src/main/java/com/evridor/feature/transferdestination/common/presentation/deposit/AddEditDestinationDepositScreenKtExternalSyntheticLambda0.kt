/*
 * Turns a captured no-argument callback into a (Composer, Int) function that passes it, with the
 * composer and flags, to enterDepositNumberSectionLambda0.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer

class AddEditDestinationDepositScreenKtExternalSyntheticLambda0(val callback: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        return enterDepositNumberSectionLambda0(callback, composer, flags)
    }
}
