/*
 * Events the deposit report details screen sends; the only one asks to share the receipt.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens

sealed class CustomerDepositReportDetailsScreenEvents {
    data object OnShareReceiptClicked : CustomerDepositReportDetailsScreenEvents()
}
