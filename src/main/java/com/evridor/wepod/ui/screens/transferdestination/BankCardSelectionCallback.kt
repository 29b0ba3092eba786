/*
 * Stores the tapped bank card as the view model's first selection, then triggers the host
 * activity's back dispatcher to leave the picker.
 */
package com.evridor.wepod.ui.screens.transferdestination

import android.content.Context

import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectedDestinationViewModel
import com.evridor.wepod.ui.util.ActivityUtils

class BankCardSelectionCallback(
    private val selectedDestinationViewModel: SelectedDestinationViewModel,
    private val context: Context,
) : (BankCardResponse) -> Unit {
    override fun invoke(it: BankCardResponse) {
        selectedDestinationViewModel.firstSelection.value = it
        // When no activity is found for the context, the selection stays stored but no back
        // navigation happens.
        ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
    }
}
