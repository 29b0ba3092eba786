/*
 * Waits five seconds and then clears controlsVisible and expanded, but only if the controls show,
 * expanded is off, keepScreenOn holds and initialized does not.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun autoHideControlsEffect(
    controlsVisible: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    keepScreenOn: MutableState<Boolean>,
    initialized: MutableState<Boolean>,
) {
    if (getControlsVisible(controlsVisible)) {
        if (!getExpanded(expanded) && getKeepScreenOn(keepScreenOn) && !getInitialized(initialized)) {
            // If the coroutine is cancelled during this wait, both states keep their values.
            delay(5000)
            setControlsVisible(controlsVisible, false)
            setExpanded(expanded, false)
        }
    }
}
