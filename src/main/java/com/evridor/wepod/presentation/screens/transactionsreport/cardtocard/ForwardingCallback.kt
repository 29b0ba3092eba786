/*
 * Wraps a no-argument callback and calls it on each invoke.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import kotlin.jvm.functions.Function0

internal class ForwardingCallback(
    private val callback: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() = callback.invoke()
}
