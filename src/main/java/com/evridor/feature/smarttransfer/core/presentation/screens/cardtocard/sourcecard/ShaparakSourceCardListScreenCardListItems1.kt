/*
 * Maps a list index to the key that the captured key function builds from that index and its
 * element.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

internal class ShaparakSourceCardListScreenCardListItems1(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
