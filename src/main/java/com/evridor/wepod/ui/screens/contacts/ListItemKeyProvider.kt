/*
 * Maps a list position to a key by applying the key function to the item at that index; an index
 * outside the list throws.
 */
package com.evridor.wepod.ui.screens.contacts

class ListItemKeyProvider(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return keyOf.invoke(items[index])
    }
}
