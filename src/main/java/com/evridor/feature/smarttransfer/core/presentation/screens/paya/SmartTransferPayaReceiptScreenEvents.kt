/*
 * Names the Paya receipt screen's three actions without data as singleton data objects in a sealed
 * hierarchy, so a `when` over them can be exhaustive.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

internal sealed class SmartTransferPayaReceiptScreenEvents {

    data object OnBackPress : SmartTransferPayaReceiptScreenEvents()

    data object OnGoToReportPage : SmartTransferPayaReceiptScreenEvents()

    data object OnTransactionInquiry : SmartTransferPayaReceiptScreenEvents()
}
