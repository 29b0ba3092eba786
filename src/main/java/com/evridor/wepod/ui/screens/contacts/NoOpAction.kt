/*
 * Do-nothing callback for any slot that requires a no-argument action.
 */
package com.evridor.wepod.ui.screens.contacts

internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
