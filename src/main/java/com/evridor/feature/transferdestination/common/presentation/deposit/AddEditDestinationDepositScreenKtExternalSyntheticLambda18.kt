/*
 * Packs the ten inputs of enterDepositInfoSectionLambda1, so that a (Composer, Int) call can
 * repeat that call with the captured values.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.data.model.BankInfoResponse

/**
 * changed and defaults are fixed when this object is built and stay separate from the flags the
 * composer supplies to invoke.
 */
class AddEditDestinationDepositScreenKtExternalSyntheticLambda18(val firstFlag: Boolean, val modifier: Modifier, val text: String, val bankInfo: BankInfoResponse, val secondFlag: Boolean, val thirdFlag: Boolean, val valueCallback: (String) -> Unit, val callback: () -> Unit, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        return enterDepositInfoSectionLambda1(firstFlag, modifier, text, bankInfo, secondFlag, thirdFlag, valueCallback, callback, changed, defaults, composer, flags)
    }
}
