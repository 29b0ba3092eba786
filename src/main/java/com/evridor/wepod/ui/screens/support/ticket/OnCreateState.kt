/*
 * Creates a new Boolean Compose state that starts true, unlike the false-initialised flag states.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object OnCreateState : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(true)
}
