package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import callbacks.Callback
import navigation.CalculatorResultDirections

internal class ContentSectionCallbackTwo(private val q: Callback) : Callback {
    override fun invoke() {
        // Runs before the wrapped callback; if prepare throws, the callback is never invoked.
        CalculatorResultDirections.prepare()
        q.invoke()
    }
}
