/*
 * Turns an (index, item) key function into an index-only one. An out-of-range index throws on list
 * access.
 */
package com.evridor.wepod.ui.screens.customerclub

class ItemAt(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    fun itemAt(i: Int): Any = key(
        i,
        items[i]
    )

    override fun invoke(o: Int): Any = itemAt(o)
}
