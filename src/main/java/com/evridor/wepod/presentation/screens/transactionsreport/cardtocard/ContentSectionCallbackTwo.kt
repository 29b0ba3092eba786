/*
 * Wraps a no-argument callback, calling CalculatorResultDirections.prepare() before forwarding
 * each invoke.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import kotlin.jvm.functions.Function0
import navigation.CalculatorResultDirections

internal class ContentSectionCallbackTwo(private val q: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // If prepare throws, q is never called.
        CalculatorResultDirections.prepare()
        q.invoke()
    }
}
