/*
 * Bundles the screen states of the convert, add and edit view models with bank info, two strings,
 * four flags and a value callback, and repeats contentSectionLambda6 with them on each (Composer,
 * Int) call.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationDepositViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.ConvertDepositToShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.EditDestinationDepositViewModel

/**
 * changed and defaults are fixed when this object is built; the composer's flags come in
 * separately through invoke.
 */
class AddEditDestinationDepositScreenKtExternalSyntheticLambda7(val firstFlag: Boolean, val secondFlag: Boolean, val firstText: String, val secondText: String, val bankInfo: BankInfoResponse, val thirdFlag: Boolean, val fourthFlag: Boolean, val convertState: ConvertDepositToShebaViewModel.ScreenState, val addState: AddDestinationDepositViewModel.ScreenState, val editState: EditDestinationDepositViewModel.ScreenState, val valueCallback: (String) -> Unit, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The four Booleans are passed by position, so their field order must match the target's
        // parameters.
        return contentSectionLambda6(firstFlag, secondFlag, firstText, secondText, bankInfo, thirdFlag, fourthFlag, convertState, addState, editState, valueCallback, changed, defaults, composer, flags)
    }
}
