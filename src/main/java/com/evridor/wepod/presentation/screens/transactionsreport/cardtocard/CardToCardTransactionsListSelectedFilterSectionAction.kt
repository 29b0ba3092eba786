/*
 * Wraps a click lambda in a named function object whose invoke forwards each call to it unchanged.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal class CardToCardTransactionsListSelectedFilterSectionAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
