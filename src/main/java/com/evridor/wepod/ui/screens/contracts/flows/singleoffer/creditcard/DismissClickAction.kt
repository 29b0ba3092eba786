/*
 * Click handler that forwards each click to onDismiss.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

class DismissClickAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
