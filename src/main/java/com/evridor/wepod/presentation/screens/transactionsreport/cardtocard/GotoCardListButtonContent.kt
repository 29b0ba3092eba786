/*
 * Composable content lambda that renders GotoCardListButton with a click handler that forwards to
 * the given callback.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class GotoCardListButtonContent(
    private val onClick: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // remember keyed on onClick keeps one wrapper across recompositions and builds a new one
        // only when onClick changes.
        val forwardingCallback = remember(onClick) { ForwardingCallbackComposable(onClick) }
        com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.GotoCardListButton(forwardingCallback)
    }
}
