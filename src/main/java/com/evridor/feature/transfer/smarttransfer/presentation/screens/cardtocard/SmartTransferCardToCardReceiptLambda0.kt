/*
 * Wraps onRetryTransferLambda as a function of amount and fee, passing both straight through in
 * that order.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

class SmartTransferCardToCardReceiptLambda0 : Function2<Long, Long, Unit> {
  override fun invoke(amount: Long, fee: Long) {
    onRetryTransferLambda(amount, fee)
  }
}
