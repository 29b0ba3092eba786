/*
 * Records a picked smart-transfer deposit as the view model's second selection and then fires the
 * host activity's back dispatcher to close the picker.
 */
package com.evridor.wepod.ui.screens.transferdestination

import android.content.Context

import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectedDestinationViewModel
import com.evridor.wepod.ui.util.ActivityUtils

class SmartTransferDepositSelectionCallback(
    private val selectedDestinationViewModel: SelectedDestinationViewModel,
    private val context: Context,
) : (SmartTransferDepositResponse) -> Unit {
    override fun invoke(it: SmartTransferDepositResponse) {
        selectedDestinationViewModel.secondSelection.value = it
        // Without a resolvable activity the back press is skipped, yet the selection written above
        // remains.
        ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
    }
}
