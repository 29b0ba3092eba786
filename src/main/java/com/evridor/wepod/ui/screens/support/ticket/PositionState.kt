/*
 * Creates a new nullable Int Compose state, starting at null, per invocation.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PositionState : () -> MutableState<Int?> {

    override fun invoke() = mutableStateOf<Int?>(null)
}
