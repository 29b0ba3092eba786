/*
 * Acts as a three-argument content function: it receives PaddingValues (imported as cjs), a
 * composer and flags, and passes them after ten captured values, among them bank info, the convert
 * screen state and a MutableState, to contentSectionLambda5.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.feature.transferdestination.common.presentation.viewmodel.ConvertDepositToShebaViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

/**
 * state is typed MutableState<*>, so nothing here fixes what value it holds.
 */
class AddEditDestinationDepositScreenKtExternalSyntheticLambda6(val firstFlag: Boolean, val secondFlag: Boolean, val thirdFlag: Boolean, val valueCallback: (String) -> Unit, val bankInfo: BankInfoResponse, val fourthFlag: Boolean, val firstText: String, val convertState: ConvertDepositToShebaViewModel.ScreenState, val secondText: String, val state: MutableState<*>) : (cjs, Composer, Int) -> Unit {
    override fun invoke(scope: cjs, composer: Composer, flags: Int) {
        return contentSectionLambda5(firstFlag, secondFlag, thirdFlag, valueCallback, bankInfo, fourthFlag, firstText, convertState, secondText, state, scope, composer, flags)
    }
}
