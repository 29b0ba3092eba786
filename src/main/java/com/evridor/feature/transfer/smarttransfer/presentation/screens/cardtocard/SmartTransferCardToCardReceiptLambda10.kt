/*
 * Adapts contentSectionLambda4 to the Composer-and-Int shape of a composable content function. It
 * captures twenty-three receipt values and forwards them in constructor order, with the Composer
 * and the Int added last.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.Composer
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardReceiptViewModel

/**
 * All fields are vals that are fixed at construction, so a changed value reaches the content only
 * through a new instance.
 */
class SmartTransferCardToCardReceiptLambda10(
  private val showAmount: Boolean,
  private val status: ReceiptStatus,
  private val screenState: SmartTransferCardToCardReceiptViewModel.ScreenState,
  private val sourceCard: String,
  private val destinationCard: String,
  private val bankName: String?,
  private val amountLabel: String?,
  private val feeLabel: String?,
  private val amount: Long,
  private val showFee: Boolean,
  private val dateLabel: String?,
  private val timeLabel: String?,
  private val trackingCode: String?,
  private val referenceLabel: String?,
  private val referenceNumber: String?,
  private val sequenceNumber: String?,
  private val fee: Long,
  private val statusText: String?,
  private val showRetry: Boolean,
  private val onAmountChanged: (Long) -> Unit,
  private val labelRes: Int,
  private val valueRes: Int,
  private val iconRes: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p0: Composer, p1: Int) {
    // The arguments are positional. Reordering the fields or the callee's parameters shifts values
    // silently wherever the types match: amount and fee are both Long, and labelRes, valueRes and
    // iconRes are all Int.
    contentSectionLambda4(showAmount,
      status,
      screenState,
      sourceCard,
      destinationCard,
      bankName,
      amountLabel,
      feeLabel,
      amount,
      showFee,
      dateLabel,
      timeLabel,
      trackingCode,
      referenceLabel,
      referenceNumber,
      sequenceNumber,
      fee,
      statusText,
      showRetry,
      onAmountChanged,
      labelRes,
      valueRes,
      iconRes,
      p0,
      p1)
  }
}
