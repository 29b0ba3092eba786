package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

class ListSection3ContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items carry no content type; the element is only read.
    override fun invoke(index: Int): Any? {
        // The read keeps an out-of-range index throwing instead of quietly returning null.
        items[index]
        return null
    }
}
