/*
 * A no-argument action that does nothing when invoked.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

internal object PreviewEmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
