/*
 * Supplies the empty action wired to date-range change in the filter preview.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object FilterPreviewAction4 : () -> Unit {
    override fun invoke() {}
}
