/*
 * Captures the receipt details, share texts, file name and resource ids. It forwards them,
 * together with the Composer and the Int, to shareReceiptBottomSheetLambda10, and in this way
 * serves as the composable content of the share sheet.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.Composer
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

class SmartTransferCardToCardReceiptLambda5(
  private val status: ReceiptStatus,
  private val shareTitle: String?,
  private val subject: String?,
  private val body: String?,
  private val cardNumber: String,
  private val bankName: String,
  private val amountText: String?,
  private val amount: Long,
  private val dateText: String,
  private val timeText: String,
  private val trackingCode: String?,
  private val referenceNumber: String?,
  private val sequenceNumber: String?,
  private val onDismiss: () -> Unit,
  private val shareText: String,
  private val fee: Long,
  private val showFee: Boolean,
  private val fileName: String,
  private val titleRes: Int,
  private val iconRes: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p0: Composer, p1: Int) {
    // Keep this order in step with the callee. amount and fee are both Long, and dateText,
    // timeText, shareText and fileName are all String, so a swapped pair still compiles but shows
    // the wrong value.
    shareReceiptBottomSheetLambda10(status,
      shareTitle,
      subject,
      body,
      cardNumber,
      bankName,
      amountText,
      amount,
      dateText,
      timeText,
      trackingCode,
      referenceNumber,
      sequenceNumber,
      onDismiss,
      shareText,
      fee,
      showFee,
      fileName,
      titleRes,
      iconRes,
      p0,
      p1)
  }
}
