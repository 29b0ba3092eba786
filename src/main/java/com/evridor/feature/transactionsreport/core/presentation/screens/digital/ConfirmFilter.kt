/*
 * Handles a confirm click on the digital transaction filter screen. A processing flag blocks
 * overlapping runs. The amount range is checked next, and the code then either shows an error
 * dialog or builds the filters, passes them to the view model and navigates to the list. The flag
 * is cleared after either branch.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.showMessageDialog
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import com.evridor.wepod.R
import app.fetch.TransactionFilterType

public suspend fun confirmFilter(
    event: DigitalTransactionFilterScreenEvents,
    resources: Resources,
    filterViewModel: DigitalTransactionFilterViewModel,
    navigateToListScreen: (Int) -> Unit,
    accountType: Int,
    isConfirmProcessing: MutableState<Boolean>,
    selectedFilterSelectionType: MutableIntState,
    contactState: GetContactsModel,
    shebaState: SelectDestinationViewModel.ScreenState,
    tempFilterTypeState: MutableState<Int?>,
): Unit {
  // Returns at once while an earlier confirm is still running, so repeated taps cannot apply the
  // filter twice.
  if (getConfirmProcessing(isConfirmProcessing)) {
    return
  }
  setConfirmProcessing(isConfirmProcessing, true)
  delay(100.milliseconds)
  // The cast is unchecked: any event other than OnConfirmClicked throws ClassCastException here.
  val amountFrom: Number? = (event as DigitalTransactionFilterScreenEvents.OnConfirmClicked).filter.amountFrom
  // Amounts are cut down to whole units and a null amount becomes 0. For example, 1500.9 becomes
  // 1500.
  val amountFromLong: Long = if (amountFrom != null) amountFrom.toDouble().toLong() else 0L
  val amountTo: Number? = (event as DigitalTransactionFilterScreenEvents.OnConfirmClicked).filter.amountTo
  val amountToLong: Long = if (amountTo != null) amountTo.toDouble().toLong() else 0L
  // A range whose lower bound exceeds its upper bound is rejected; zero means "not set".
  if ((amountToLong != 0L) && (amountFromLong != 0L) && (amountFromLong > amountToLong)) {
    showMessageDialog(
      message = resources.getString(R.string.invalid_from_and_to_amount),
    )
    delay(200.milliseconds)
  } else {
    // Blank fields are turned into nulls before the selection type is attached.
    val filters: DigitalTransactionFilterViewModel.Filters =
      (event as DigitalTransactionFilterScreenEvents.OnConfirmClicked).filter.convertEmptyToNull()
        .setSelectionType(
          getSelectionType(selectedFilterSelectionType),
        )
    filters.setContactModel(contactState)
    filters.setShebaModel(shebaState.selectedDestinationSheba)
    val number: Number? = getTempFilterType(tempFilterTypeState)
    // When no temporary filter type is held, the filter type falls back to ALL.
    filterViewModel.setCurrentFilter(
      filters,
      if (number != null) number.toInt() else TransactionFilterType.ALL.get(),
      getSelectionType(selectedFilterSelectionType),
    )
    filterViewModel.setIsInitiated(true)
    navigateToListScreen(accountType)
  }
  setConfirmProcessing(isConfirmProcessing, false)
}
