/*
 * Renders the list footer as a linear progress bar that shows the screen's call status and offers
 * a retry action. The retry lambda is wrapped in a forwarding callback that is remembered in the
 * composer, so the same wrapper is reused until the lambda changes. The whole body is skipped when
 * the change flags show no change and the composer allows skipping.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel.CardToCardTransactionsListViewModel

private class ListSection3ProgressItem(
    private val state: CardToCardTransactionsListViewModel.ScreenState,
    private val onRetry: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    fun renderProgressItem(p0: LazyItemScope, composer: Composer, p2: Int) {
        p2.let {
            // Uses the caller's flags as given, making no changed() check on the scope. The body
            // is skipped only when the masked bits equal 0x10 and skipping is allowed.
            if (it and 0x51 != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -919795941,
                        p2,
                        -1,
                        "com.evridor.wepod.presentation.screens.transactionsreport.cardtocard" +
                                ".ListSection.<anonymous>.<anonymous> " +
                                "(CardToCardTransactionsListScreen.kt:432)"
                    )
                }
                val status = state.status
                composer.startReplaceableGroup(-1110643805)
                val callback = onRetry
                var callback2 = composer.rememberedValue()
                // A new wrapper is created when nothing is stored yet or when onRetry differs from
                // the one last seen, and it is then stored for later compositions.
                if (composer.changed(callback) || callback2 == Composer.Empty) {
                    callback2 = RetryForwardCallback(callback)
                    composer.updateRememberedValue(callback2)
                }
                composer.endReplaceableGroup()
                LinearProgressBar(
                    null,
                    status,
                    callback2 as () -> Unit,
                    composer,
                    0,
                    0x1
                )
                if (isTraceInProgress()) traceEventEnd()
                return
            }
            // Nothing changed, so the composer jumps past this group's content.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p0: LazyItemScope, composer: Composer, p2: Int) = renderProgressItem(p0, composer, p2)
}
