/*
 * Puts the chosen sheba entry into the view model's destination selection, then asks the host
 * activity's back dispatcher to navigate back.
 */
package com.evridor.wepod.ui.screens.transferdestination

import android.content.Context

import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectedDestinationViewModel
import com.evridor.wepod.ui.util.ActivityUtils

class ShebaListSelectionCallback(
    private val selectedDestinationViewModel: SelectedDestinationViewModel,
    private val context: Context,
) : (ShebaListResponse) -> Unit {
    override fun invoke(it: ShebaListResponse) {
        // Set before the back press, so the value is already written when navigation starts.
        selectedDestinationViewModel.destinationSelection.value = it
        ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
    }
}
