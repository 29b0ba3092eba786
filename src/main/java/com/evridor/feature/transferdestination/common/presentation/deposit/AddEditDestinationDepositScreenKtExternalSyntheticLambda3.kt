/*
 * Captures two flags, a modifier, two strings, the ConvertDepositToShebaViewModel screen state and
 * changed, then passes them with the composer and flags to depositInfoSectionLambda1.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.transferdestination.common.presentation.viewmodel.ConvertDepositToShebaViewModel

class AddEditDestinationDepositScreenKtExternalSyntheticLambda3(val firstFlag: Boolean, val modifier: Modifier, val secondFlag: Boolean, val firstText: String, val secondText: String, val convertState: ConvertDepositToShebaViewModel.ScreenState, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // convertState is the value captured when this object was built.
        return depositInfoSectionLambda1(firstFlag, modifier, secondFlag, firstText, secondText, convertState, changed, composer, flags)
    }
}
