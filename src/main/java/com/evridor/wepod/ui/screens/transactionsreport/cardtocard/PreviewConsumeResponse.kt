/*
 * Accepts a transaction report response and does nothing with it, for callers needing a response
 * consumer.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import com.evridor.wepod.model.response.ShaparakTransactionReportResponse

internal object PreviewConsumeResponse : (
    ShaparakTransactionReportResponse
) -> Unit {
    override fun invoke(it: ShaparakTransactionReportResponse) = Unit
}
