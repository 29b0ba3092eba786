/*
 * Maps a list index to the transform's result for the item at that index; an index outside the
 * list throws.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

class ListSection3ItemContent(
    private val transform: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = transform(index, items[index])
}
