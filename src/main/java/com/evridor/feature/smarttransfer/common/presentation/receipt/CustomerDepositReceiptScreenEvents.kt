/*
 * Closed set of actions the customer deposit receipt screen emits, so a when over them can be
 * exhaustive.
 */
package com.evridor.feature.smarttransfer.common.presentation.receipt

sealed class CustomerDepositReceiptScreenEvents {

    data object ClosePendingModal : CustomerDepositReceiptScreenEvents()

    data object OnShareReceiptClicked : CustomerDepositReceiptScreenEvents()

    data object OnInquiryRequestClicked : CustomerDepositReceiptScreenEvents()

    data object OnGoToReportPage : CustomerDepositReceiptScreenEvents()
}
