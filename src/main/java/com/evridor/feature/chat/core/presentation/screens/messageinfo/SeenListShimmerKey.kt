/*
 * Reads items[index], throwing when it is out of range, and returns null for every index.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo

class SeenListShimmerKey(private val items: List<Int>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
