/*
 * Adapts a two-argument content function to an index-only one by looking up the entry at that
 * index in the captured list.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.ShaparakTransactionReportResponse

class ListSection3ItemsContent(
    private val content: (Int, ShaparakTransactionReportResponse) -> Any?,
    private val items: List<ShaparakTransactionReportResponse>
) : (Int) -> Any? {
    /**
     * An index outside the list throws IndexOutOfBoundsException before content runs.
     */
    fun itemContent(index: Int) = content(index, items[index])

    override fun invoke(index: Int) = itemContent(index)
}
