/*
 * A click callback that launches the delayed scroll in the given scope, so it returns at once.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollOnClickAction(
    private val scope: CoroutineScope,
    private val state: ScrollState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollAfterDelay(state)
        }
    }
}
