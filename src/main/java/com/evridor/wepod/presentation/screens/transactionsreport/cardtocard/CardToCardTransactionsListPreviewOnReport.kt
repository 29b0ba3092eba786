/*
 * Supplies a callback that takes a Shaparak transaction report and ignores it, so previews can
 * satisfy a report-click parameter.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.ShaparakTransactionReportResponse

internal object CardToCardTransactionsListPreviewOnReport : (ShaparakTransactionReportResponse) -> Unit {
    override fun invoke(it: ShaparakTransactionReportResponse) {}
}
