/*
 * Holds one composable lambda that draws SmartTransferCardToCardReceipt in a full-width Column,
 * using fixed sample values and a default SmartTransferCardToCardReceiptViewModel.ScreenState. The
 * receipt can then be shown without a live view model or a real transaction. The lambda is a val
 * on an object, so it is built once and reused on every call.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferCardToCardReceiptViewModel

internal object ComposableSingletonsSmartTransferCardToCardReceiptKt {
  // Receipt filled with sample data
  public val lambda1: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
      // Amounts are plain numbers: 10000 for the transfer and 7000 for the fee. transactionDate is
      // a local date-time string with no zone, and onSettlementClicked does nothing.
      SmartTransferCardToCardReceipt(
          displayBackButton = true,
          receiptStatus = ReceiptStatus.SUCCESS,
          state = SmartTransferCardToCardReceiptViewModel.ScreenState(),
          trackingNumber = "3252",
          statusMessage = "تراکنش نامشخص",
          transactionId = "241412421",
          sourceCardNumber = "32****424",
          targetCardOwnerName = "نیما کاظمی",
          transactionAmount = 10000,
          transactionDate = "2023-02-13T15:25:40.673",
          targetShabaNumber = "131313131",
          targetAccountNumber = "32323232",
          pspDescription = "شرح مبدا",
          paymentDescription = "شرح مقصد",
          destinationCardFee = 7000,
          onSettlementClicked = {},
          targetCardOwnerCustomName = "نیما کاظمیزاده"
      )
    }
  }
}
