/*
 * Binds focus, keyboard, the transfer-types view model, two messages and two mutable states to
 * onRetryAmountChanged, so callers supply only the new amount.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evridor.feature.smarttransfer.common.presentation.transfer.amount.TransferTypesListViewModel

class SmartTransferCardToCardReceiptLambda21(
  private val focusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val transferTypesListViewModel: TransferTypesListViewModel,
  private val cardToCardTransferNotPossibleMessage: String,
  private val fetchFailedMessage: String,
  private val retryAmountState: MutableLongState,
  private val isFetchingRetryCommissionState: MutableState<Boolean>
) : Function1<Long, Unit> {
  override fun invoke(p1: Long) {
    // The amount is appended after the captured values. The two mutable states are passed as
    // references, so any write that onRetryAmountChanged makes to them is seen by every reader of
    // those same state objects.
    onRetryAmountChanged(focusManager, keyboardController, transferTypesListViewModel, cardToCardTransferNotPossibleMessage, fetchFailedMessage, retryAmountState, isFetchingRetryCommissionState, p1)
  }
}
