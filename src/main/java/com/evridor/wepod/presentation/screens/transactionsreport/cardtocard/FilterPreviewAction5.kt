/*
 * Supplies the empty action wired to date-range dismissal in the filter preview.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object FilterPreviewAction5 : () -> Unit {
    override fun invoke() {}
}
