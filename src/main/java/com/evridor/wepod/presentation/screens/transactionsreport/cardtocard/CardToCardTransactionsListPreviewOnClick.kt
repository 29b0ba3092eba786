/*
 * Supplies a no-argument callback that does nothing, for previews needing one.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object CardToCardTransactionsListPreviewOnClick : () -> Unit {
    override fun invoke() {}
}
