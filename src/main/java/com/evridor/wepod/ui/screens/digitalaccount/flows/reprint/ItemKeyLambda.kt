package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

/**
 * Looks up the item at the given index and yields no value for it.
 */
class ItemKeyLambda(
    private val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The item is discarded; an out-of-range index still throws here.
        items[index]
        return null
    }
}
