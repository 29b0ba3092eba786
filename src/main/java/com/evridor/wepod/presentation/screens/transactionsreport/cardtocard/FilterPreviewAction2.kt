/*
 * Supplies the empty action wired to time-range selection in the filter preview.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object FilterPreviewAction2 : () -> Unit {
    override fun invoke() {}
}
