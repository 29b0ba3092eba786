/*
 * Two suspend helpers react to the destination field and share the caller's Compose state holders.
 * handleDestinationInput cleans the entered value and updates the destination state on the IO
 * dispatcher. It then may ask the view model for cards or Shebas, depending on the length.
 * handleDestinationChange compares each new value with a stored baseline length to tell typing
 * from pasting, sends pastes through TransferUtils validation and keeps the baseline across calls.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.fetch.ResourceIds4
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.TransferUtils
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

private suspend fun handleDestinationInput(
    autoSearchInDestination: Boolean,
    viewModel: SmartTransferDestinationHomeViewModel,
    selectedDestination: MutableState<String>,
    selectedDestinationModel: MutableState<SmartTransferDestinationModel>,
    selectedLogo: MutableState<String>,
    isDestinationValid: MutableState<Boolean>
) {
    val destination = TransferUtils.purifyDestination(selectedDestination.value)
    withContext(Dispatchers.IO) {
        updateDestinationState(
            destination,
            selectedDestinationModel,
            selectedDestination,
            selectedLogo,
            isDestinationValid
        )
    }

    // With auto search on, 3 to 16 characters fetch cards and 17 or more fetch Shebas, while
    // anything shorter than 3 or starting with "09" fetches nothing; e.g. "603799" (6 characters)
    // calls getUserCards.
    if (autoSearchInDestination && destination.length in 3..16 && !destination.startsWith("09"))
        viewModel.getUserCards(true, false)
    else if (autoSearchInDestination && destination.length >= 17 && !destination.startsWith("09"))
        viewModel.getUserShebas(true, false)
}

private suspend fun handleDestinationChange(
    event: SmartTransferStarterScreenEvents,
    tempSelectedDestinationLength: MutableIntState,
    resources: Resources,
    selectedDestination: MutableState<String>
) {
    withContext(Dispatchers.IO) {
        // The cast throws unless callers pass only OnDestinationChange events.
        val newDest = (event as SmartTransferStarterScreenEvents.OnDestinationChange).newDest
        // E.g. a baseline of 4 and a new length of 10 give a diff of 6, so the change counts as a
        // paste; clearing a 10-character field also counts as one.
        val diff = abs(newDest.length - tempSelectedDestinationLength.intValue)

        // A jump of more than one character is treated as pasted input and validated.
        if (diff > 1) {
            TransferUtils.validatePasteDate(
                newDest,
                {
                    // A rejected paste empties the field and shows the warning toast on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        selectedDestination.value = ""
                        NotificationUtil.customMessageToast(
                            resources.getString(ResourceIds4.StringIds.smart_transfer_input_error),
                            ToastType.WARNING
                        )
                    }
                },
                {
                    withContext(Dispatchers.Main) { selectedDestination.value = it }
                }
            )
            // Read back from the field rather than from newDest, because the callbacks may have
            // emptied or replaced the text.
            tempSelectedDestinationLength.intValue = selectedDestination.value.length
        } else {
            // The baseline length moves on one-character edits, and after a paste to the length
            // left in the field.
            tempSelectedDestinationLength.intValue = newDest.length
        }
    }
}
