/*
 * Reads items[index], so an out-of-range index throws, then returns null for every index.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo

class SeenListItemKey(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
