/*
 * Holds everything that smartTransferCardToCardReceiptScreenLambda41 needs and hands it over when
 * invoked as a Composer-and-Int content function. That includes the receipt view model, the
 * transfer-types view model, the client configuration, display strings, amount and fee, retry
 * flags, and the share, done and retry callbacks.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.amount.TransferTypesListViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardReceiptViewModel

/**
 * All twenty-nine fields have non-null types, unlike the nullable labels in
 * SmartTransferCardToCardReceiptLambda10, so every string must be resolved before construction.
 */
class SmartTransferCardToCardReceiptLambda11(
  private val viewModel: SmartTransferCardToCardReceiptViewModel,
  private val transferTypesViewModel: TransferTypesListViewModel,
  private val clientConfigViewModel: ClientConfigurationViewModel,
  private val sourceCardNumber: String,
  private val destinationCardNumber: String,
  private val bankName: String,
  private val amountLabelRes: Int,
  private val amountLabel: String,
  private val feeLabel: String,
  private val dateLabel: String,
  private val timeLabel: String,
  private val amount: Long,
  private val trackingCode: String,
  private val referenceLabel: String,
  private val referenceNumber: String,
  private val sequenceNumber: String,
  private val statusText: String,
  private val fee: Long,
  private val isRetryEnabled: Boolean,
  private val retryLabelRes: Int,
  private val showRetry: Boolean,
  private val onShare: () -> Unit,
  private val onDone: () -> Unit,
  private val onRetryTransfer: (Long, Long) -> Unit,
  private val retryNotPossibleMessage: String,
  private val titleRes: Int,
  private val iconRes: Int,
  private val buttonRes: Int,
  private val spacingRes: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The Composer and the Int are not read here; they are forwarded unchanged as the last two
   * arguments.
   */
  override fun invoke(p0: Composer, p1: Int) {
    // onRetryTransfer takes the amount first and then the fee. This is the same order
    // SmartTransferCardToCardReceiptRetryEffect uses when it passes the retry amount and the wage.
    // Swapping the two Longs would still compile.
    smartTransferCardToCardReceiptScreenLambda41(viewModel,
      transferTypesViewModel,
      clientConfigViewModel,
      sourceCardNumber,
      destinationCardNumber,
      bankName,
      amountLabelRes,
      amountLabel,
      feeLabel,
      dateLabel,
      timeLabel,
      amount,
      trackingCode,
      referenceLabel,
      referenceNumber,
      sequenceNumber,
      statusText,
      fee,
      isRetryEnabled,
      retryLabelRes,
      showRetry,
      onShare,
      onDone,
      onRetryTransfer,
      retryNotPossibleMessage,
      titleRes,
      iconRes,
      buttonRes,
      spacingRes,
      p0,
      p1)
  }
}
