/*
 * Holds one Compose state and forwards each Boolean passed in, together with that state, to
 * setExitInProgress.
 */
package com.evridor.wepod.ui.screens.setting

class ExitInProgressSetter(
    private val exitInProgress: androidx.compose.runtime.MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setExitInProgress(exitInProgress, value)
    }
}
