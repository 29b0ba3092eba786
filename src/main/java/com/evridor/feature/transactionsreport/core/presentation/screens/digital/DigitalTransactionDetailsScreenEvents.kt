/*
 * A sealed set of three stateless event objects, so a `when` over them can be exhaustive without
 * an else branch.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

sealed class DigitalTransactionDetailsScreenEvents {
    data object OnRetryClicked : DigitalTransactionDetailsScreenEvents()
    data object OnTransactionInquiryClicked : DigitalTransactionDetailsScreenEvents()
    data object OnShareReceiptClicked : DigitalTransactionDetailsScreenEvents()
}
