package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.ShaparakTransactionReportResponse

class ListSection3ItemsKey(private val items: List<ShaparakTransactionReportResponse>) : (Int) -> Any? {
    // Reads the item at the index; the result is always null.
    fun itemKeyAt(it: Int): Any? {
        // The lookup still throws for an out-of-range index even though its value is discarded.
        items[it]
        return null
    }

    override fun invoke(index: Int) = itemKeyAt(index)
}
