/*
 * A no-argument callback that does nothing when invoked.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

object PreviewEmptyCallbackB : () -> Unit {
    override fun invoke() = Unit
}
