/*
 * Turns scrollAfterDelay into a no-argument callback; each call starts a new coroutine, so
 * repeated taps can overlap.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScrollAction(
    private val scope: CoroutineScope,
    private val state: ScrollState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            scrollAfterDelay(state)
        }
    }
}
