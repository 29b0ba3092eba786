/*
 * Gives null for every valid index; reading the element makes an out-of-range index throw.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

internal class ShaparakSourceCardListScreenCardListItems2(
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
