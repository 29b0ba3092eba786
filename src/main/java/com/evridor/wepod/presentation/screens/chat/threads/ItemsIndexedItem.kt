/*
 * Maps each index to itemContent(index, items[index]); an index outside the list throws.
 */
package com.evridor.wepod.presentation.screens.chat.threads

class ItemsIndexedItem<T : Any>(
    private val itemContent: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return itemContent(index, items[index])
    }

}
