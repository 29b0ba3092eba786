/*
 * Turns a two-argument lambda into an index function by fetching the item at that index and
 * passing both the index and the item to it.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

class ItemAtLambda<T>(private val keyAndItem: (Int, T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    fun itemAt(index: Int): Any? {
        return keyAndItem.invoke(index, this.items.get(index))
    }

    override fun invoke(t1: Int): Any? {
        return itemAt(t1)
    }
}
