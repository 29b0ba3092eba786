/*
 * Singleton factory returning a new untyped Compose MutableState starting null; each invoke
 * creates a separate state.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TimerStateInit : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
