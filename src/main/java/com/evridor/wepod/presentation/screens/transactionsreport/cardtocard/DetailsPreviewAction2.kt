/*
 * Supplies the empty action used as the details preview's back-button handler.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object DetailsPreviewAction2 : () -> Unit {
    override fun invoke() {}
}
