/*
 * Supplies the empty action wired to account selection in the filter preview.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal object FilterPreviewAction1 : () -> Unit {
    override fun invoke() {}
}
