/*
 * Waits 300 milliseconds, then animates the scroll state to pixel offset 500.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

suspend fun scrollAfterDelay(state: ScrollState) {
    delay(300)
    state.animateScrollTo(500)
}
