/*
 * Each invoke yields a new Compose Boolean state starting at false; writes to it notify Compose
 * readers.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TimerIsWorkingInitialState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)

    }
}
