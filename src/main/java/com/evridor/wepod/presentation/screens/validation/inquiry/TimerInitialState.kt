/*
 * Each invoke yields a new Compose state of nullable Int, starting at null rather than a number.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TimerInitialState : Function0<MutableState<Int?>> {
    override fun invoke(): MutableState<Int?> {
        return mutableStateOf(null)

    }
}
