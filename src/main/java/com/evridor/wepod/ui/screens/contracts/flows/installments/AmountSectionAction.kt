/*
 * Each invocation opens the payment flow for the credit card installment total payment type, using
 * the context captured at construction.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import android.content.Context
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType

private class AmountSectionAction(private val context: Context) : () -> Unit {
  override fun invoke() {
    navigateToPayment(
      context = context,
      paymentType = ContractPaymentType.CREDIT_CARD_INSTALLMENT_TOTAL.type()
    )
  }
}
