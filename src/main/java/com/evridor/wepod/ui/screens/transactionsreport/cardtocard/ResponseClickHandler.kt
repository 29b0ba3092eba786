/*
 * Binds one response to a click callback, so the item can be handed a no-argument action that
 * reports that response.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import com.evridor.wepod.model.response.ShaparakTransactionReportResponse

internal class ResponseClickHandler(
    private val onClick: (ShaparakTransactionReportResponse) -> Unit,
    private val response: ShaparakTransactionReportResponse
) : () -> Unit {
    override fun invoke() = onClick(response)
}
