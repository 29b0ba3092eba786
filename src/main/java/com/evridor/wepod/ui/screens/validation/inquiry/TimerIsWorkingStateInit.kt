/*
 * Singleton factory returning a new Compose MutableState that starts false; each invoke creates a
 * separate state.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TimerIsWorkingStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
