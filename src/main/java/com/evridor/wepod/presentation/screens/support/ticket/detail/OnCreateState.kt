/*
 * Creates a new Boolean state that starts true, unlike the false-initialized flag states.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.Function0

internal object OnCreateState : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(true)
}
