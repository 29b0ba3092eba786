/*
 * Binds one report entry to a click handler, giving a no-argument callback that passes that fixed
 * entry to the handler each time it is invoked.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.ShaparakTransactionReportResponse

internal class ListSection3ItemClickCallback(
    private val onItemClick: (ShaparakTransactionReportResponse) -> Unit,
    private val response: ShaparakTransactionReportResponse
) : () -> Unit {
    override fun invoke() {
        onItemClick(response)
    }
}
