/*
 * Wraps a retry action and simply calls it when invoked.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

internal class RetryHandler(
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() = onRetry()
}
