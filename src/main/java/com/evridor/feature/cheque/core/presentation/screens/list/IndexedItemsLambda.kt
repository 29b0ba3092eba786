package com.evridor.feature.cheque.core.presentation.screens.list

class IndexedItemsLambda(private val items: List<*>) : Function1<Int, Any?> {
    // Content type per index: the item is looked up, but no content type is given
    operator override fun invoke(index: Int): Any? {
        // An index out of range still throws here, even though the result is discarded.
        items[index]
        return null
    }
}
