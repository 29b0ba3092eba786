/*
 * Finishes a pending retry-commission fetch by reading the transfer-types screen state. On success
 * it clears the fetching flag, closes the retry bottom sheet and drops focus and the keyboard. It
 * then looks up the card-to-card type and either calls onRetryTransfer with the stored amount and
 * the type's wage, or shows an alert toast. On error it only clears the flag.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.smarttransfer.common.presentation.transfer.amount.TransferTypesListViewModel
import kotlinx.coroutines.CoroutineScope
import app.fetch.SmartTransferTransferTypeEnum

/**
 * Once the transfer types requested for a retry have loaded, retries the
 * card-to-card transfer with its wage or tells the user why it is not possible.
 */
internal class SmartTransferCardToCardReceiptRetryEffect(
  private val transferTypesState: TransferTypesListViewModel.ScreenState,
  private val focusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val cardToCardTransferNotPossibleMessage: String,
  private val onRetryTransfer: (Long, Long) -> Unit,
  private val isFetchingRetryCommissionState: MutableState<Boolean>,
  private val showRetryBottomSheetState: MutableState<Boolean>,
  private val retryAmountState: MutableLongState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // The flag is cleared in both the success branch and the error branch. After one outcome is
    // handled, this check fails until something sets the flag again, which stops a second retry
    // from the same result.
    if (isFetchingRetryCommission(isFetchingRetryCommissionState)) {
      when {
        // Success is tested before error. If neither is set, for example while loading, nothing
        // changes and the flag stays on.
        transferTypesState.isTransferTypeSuccess -> {
          setFetchingRetryCommission(isFetchingRetryCommissionState, false)
          setShowRetryBottomSheet(showRetryBottomSheetState, false)
          focusManager.clearFocus(true)
          keyboardController?.hide()

          // Only the first entry whose type equals the card-to-card value is used, and a null
          // result list also gives null.
          val transferType =
            transferTypesState.transferTypeResult?.firstOrNull { it.transferType == SmartTransferTransferTypeEnum.CARD_TO_CARD_TRANSFER.get() }
          // A missing type shows the generic not-possible message. isActive must be exactly true
          // to retry, so false or null shows the type's own description instead.
          if (transferType == null) {
            NotificationUtil.customMessageToast(
              cardToCardTransferNotPossibleMessage,
              ToastType.ALERT
            )
          } else if (transferType.isActive == true) {
            val retryAmt = retryAmount(retryAmountState)
            // A null wage counts as 0. toLong truncates toward zero, so a wage of 1500.9 becomes a
            // fee of 1500.
            val fee = (transferType.wage ?: 0.0).toLong()
            onRetryTransfer(retryAmt, fee)
          } else {
            NotificationUtil.customMessageToast(
              transferType.description,
              ToastType.ALERT
            )
          }
        }

        // On error the sheet, focus and keyboard are left as they are; only the fetching flag is
        // reset.
        transferTypesState.isTransferTypeError -> {
          setFetchingRetryCommission(isFetchingRetryCommissionState, false)
        }
      }
    }
  }
}
