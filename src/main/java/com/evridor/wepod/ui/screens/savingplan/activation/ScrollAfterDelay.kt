package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Waits briefly and then animates the scroll to a fixed position.
 *
 * @param state ScrollState to animate.
 */
internal suspend fun scrollAfterDelay(state: ScrollState) {
    delay(300L)
    // Absolute target in pixels, not a relative offset; waits 300 ms first.
    state.animateScrollTo(500)
}
