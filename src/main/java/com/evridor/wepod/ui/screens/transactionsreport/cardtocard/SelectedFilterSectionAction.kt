/*
 * Wraps a no-argument action, and calling the wrapper runs that action.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

class SelectedFilterSectionAction(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
