/*
 * Supplies the empty action used as the details preview's home-button handler.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object DetailsPreviewAction1 : () -> Unit {
    override fun invoke() {}
}
