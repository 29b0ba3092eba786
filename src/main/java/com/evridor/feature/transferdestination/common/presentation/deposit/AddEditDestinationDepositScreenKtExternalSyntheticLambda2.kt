/*
 * Holds every argument of addEditDestinationDepositScreenLambda26, including the app, add, edit,
 * ConvertDepositToSheba and select-bank view models, and repeats that call each time it is invoked
 * with a composer and flags.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationDepositViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.ConvertDepositToShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.EditDestinationDepositViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel

/**
 * id is the only nullable field and is passed on unchanged; changed, changed1 and defaults are
 * captured when this object is built, separate from the flags given to invoke.
 */
class AddEditDestinationDepositScreenKtExternalSyntheticLambda2(val firstFlag: Boolean, val appViewModel: AppViewModel, val addDestinationDepositViewModel: AddDestinationDepositViewModel, val editDestinationDepositViewModel: EditDestinationDepositViewModel, val convertDepositToShebaViewModel: ConvertDepositToShebaViewModel, val selectBankViewModel: SelectBankViewModel, val secondFlag: Boolean, val firstText: String, val id: Long?, val secondText: String, val thirdText: String, val firstCallback: () -> Unit, val secondCallback: () -> Unit, val changed: Int, val changed1: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are passed by position, and several fields share a type (Booleans, Strings,
        // callbacks), so reordering them would compile yet mix up the values.
        return addEditDestinationDepositScreenLambda26(firstFlag, appViewModel, addDestinationDepositViewModel, editDestinationDepositViewModel, convertDepositToShebaViewModel, selectBankViewModel, secondFlag, firstText, id, secondText, thirdText, firstCallback, secondCallback, changed, changed1, defaults, composer, flags)
    }
}
