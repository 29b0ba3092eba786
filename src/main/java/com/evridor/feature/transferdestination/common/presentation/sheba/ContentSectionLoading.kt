/*
 * Combines three view-model screen states into one loading flag for the Sheba destination form,
 * with edit mode picking the update flow or the add flow, and also copies one entry between two
 * shared tables.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.MutableState
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.UpdateDestinationShebaViewModel
import app.fetch.FlagFields
import app.fetch.ShebaMemberTable

private fun updateLoadingState(
    isEditMode: Boolean,
    getShebaInfoState: GetDestinationShebaInfoViewModel.ScreenState,
    editShebaState: UpdateDestinationShebaViewModel.ScreenState,
    addShebaState: AddDestinationShebaViewModel.ScreenState,
    isLoading: MutableState<Boolean>
) {
    // A success state also counts as loading, so the indicator stays on after a save. For example,
    // in edit mode with nothing loading but isSuccess true, the flag is true.
    isLoading.value = if (isEditMode) {
        getShebaInfoState.isLoading
                || editShebaState.isLoading
                || editShebaState.isSuccess
    } else {
        // Add mode ignores editShebaState; only the info fetch and the add state count.
        getShebaInfoState.isLoading
                || addShebaState.isLoading
                || addShebaState.isSuccess()
    }
}

// Copies the first flag entry into the first member slot
fun copyStateTable() {
    ShebaMemberTable
      .members[0] = FlagFields.flags[0]
}
