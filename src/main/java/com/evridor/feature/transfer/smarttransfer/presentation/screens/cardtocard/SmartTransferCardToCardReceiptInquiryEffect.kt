/*
 * Copies a finished transaction inquiry from the receipt view model's screen state into the
 * Compose states that the receipt screen reads. It runs as a suspend block that takes a
 * CoroutineScope, and it does nothing unless the state reports a successful inquiry. The reference
 * and sequence numbers are always written. The inquiry's state code then picks the message and the
 * receipt status, and the unspecified code also raises the pending-inquiry modal.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.MutableState
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.enum_.CardToCardTransactionInquiryStatus
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardReceiptViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a successful transaction inquiry to the receipt's reference number,
 * sequence number, message and status.
 */
internal class SmartTransferCardToCardReceiptInquiryEffect(
  private val state: SmartTransferCardToCardReceiptViewModel.ScreenState,
  private val successInquiryMessage: String,
  private val failedInquiryMessage: String,
  private val unknownInquiryMessage: String,
  private val referenceNumberState: MutableState<String>,
  private val sequenceNumberState: MutableState<String>,
  private val messageState: MutableState<String>,
  private val receiptStatusState: MutableState<ReceiptStatus>,
  private val showTransactionInquiryPendingModalState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    if (state.isSuccessInquiry) {
      val inquiry = state.inquiryResult
      // A null inquiry result and a null referenceNumber both store the same "0" string, so the
      // two cases can't be told apart later.
      setReferenceNumber(referenceNumberState, inquiry?.referenceNumber?.toString() ?: "0")
      // The same "0" fallback applies here: for example, a missing inquiry writes "0" to both
      // number states.
      setSequenceNumber(sequenceNumberState, inquiry?.sequenceCounter?.toString() ?: "0")
      val statusCode = inquiry?.state
      // A state code that matches none of the three values leaves the message, status and modal
      // unchanged, so only the two numbers change.
      when {
        statusCode == CardToCardTransactionInquiryStatus.SUCCESS.value -> {
          setMessage(messageState, successInquiryMessage)
          setReceiptStatus(receiptStatusState, ReceiptStatus.SUCCESS)
        }

        statusCode == CardToCardTransactionInquiryStatus.FAILED.value -> {
          setMessage(messageState, failedInquiryMessage)
          setReceiptStatus(receiptStatusState, ReceiptStatus.FAILURE)
        }

        // This is the only branch that shows the pending modal, and the status is set to PENDING
        // before the message.
        statusCode == CardToCardTransactionInquiryStatus.UNSPECIFIED.value -> {
          setReceiptStatus(receiptStatusState, ReceiptStatus.PENDING)
          setMessage(messageState, unknownInquiryMessage)
          setShowTransactionInquiryPendingModal(showTransactionInquiryPendingModalState, true)
        }
      }
    }
  }
}
