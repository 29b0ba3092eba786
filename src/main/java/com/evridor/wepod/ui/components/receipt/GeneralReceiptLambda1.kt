/*
 * Callback object whose invocation does nothing; invoke delegates to an empty action.
 */
package com.evridor.wepod.ui.components.receipt

object GeneralReceiptLambda1 : () -> Unit {
    private fun action() {
// no-op
    }

    override fun invoke() {
        action()
    }
}
