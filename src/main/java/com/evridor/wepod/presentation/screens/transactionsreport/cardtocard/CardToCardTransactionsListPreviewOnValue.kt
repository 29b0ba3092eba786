/*
 * Supplies a string callback that discards its argument, for preview wiring.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object CardToCardTransactionsListPreviewOnValue : (String) -> Unit {
    override fun invoke(it: String) {}
}
