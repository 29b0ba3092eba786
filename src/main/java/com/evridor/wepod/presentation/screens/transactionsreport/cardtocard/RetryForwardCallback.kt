/*
 * Wraps a no-argument action and runs it each time this callback is invoked.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

internal class RetryForwardCallback(private val target: () -> Unit) : () -> Unit {
    override fun invoke() {
        target()
    }
}
