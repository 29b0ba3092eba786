/*
 * Validates and applies the digital transaction filters. It rejects a from-amount above the
 * to-amount with a dialog. Otherwise it hands the filters, contact, sheba destination, type and
 * index to the view model, marks filters as applied and reports the position back. A shared
 * loading flag stops overlapping runs.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.GetContactsModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.TransferDestinationViewModel
import com.evridor.wepod.presentation.util.postDialogEvent
import kotlinx.coroutines.delay

internal suspend fun applyFilterSuspend(
    filters: DigitalTransactionFilterViewModel.Filters,
    context: Context,
    model: DigitalTransactionFilterViewModel,
    onApplied: (Int) -> Unit,
    position: Int,
    loadingState: MutableState<Boolean>,
    filterIndexState: MutableIntState,
    contact: GetContactsModel?,
    sheba: TransferDestinationViewModel.UiState,
    filterTypeState: MutableState<Int?>
) {
    // Ignores repeated requests while a previous one is still running
    if (loadingState.value) return
    // Setting the flag before the first suspension point makes any call arriving during the delay
    // return at once.
    loadingState.value = true
    delay(100)
    // Zero counts as unset: from 900 with to 0 passes, from 900 with to 500 shows the dialog, and
    // equal bounds pass.
    val fromAmount = filters.fromAmount?.toLong() ?: 0L
    val toAmount = filters.toAmount?.toLong() ?: 0L

    if ((toAmount != 0L &&
                fromAmount != 0L &&
                fromAmount > toAmount)
    ) {
        postDialogEvent(
            message = context.getString(StringRes.invalid_from_and_to_amount)
        )

        delay(200)


    } else {
        // The same filter index is written into the copied filters and passed separately as
        // filterIndex; a null filter type falls back to ALL.
        model.applyFilters(
            filters.duplicate().withFilterIndex(filterIndexState.intValue).also {
                it.updateContact(contact)
                it.updateDestination(sheba.destination)
            },
            type = filterTypeState.value ?: DigitalTransactionFilterType.ALL.get(),
            filterIndex = filterIndexState.intValue
        )
        model.setFilterApplied(true)
        onApplied(position)
    }

    // The flag is cleared on both the rejected and the applied path.
    loadingState.value = false
}
