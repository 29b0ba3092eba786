/*
 * Each invoke returns a new Compose Boolean state starting at true, so separate callers never
 * share one.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnCreateInitialState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
