package com.evridor.feature.contacts.common.presentation.screens

/**
 * Resolves the content type of the item at the given index.
 */
class ListItemsContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // index must be within items, or get throws IndexOutOfBoundsException.
        return this.contentType(this.items.get(index))
    }
}
