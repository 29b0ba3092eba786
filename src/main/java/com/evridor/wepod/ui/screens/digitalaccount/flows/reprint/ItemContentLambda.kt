package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

/**
 * Applies [block] to an index and the item at that index.
 */
class ItemContentLambda(
    private val block: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside items.
        return block(index, items[index])
    }
}
