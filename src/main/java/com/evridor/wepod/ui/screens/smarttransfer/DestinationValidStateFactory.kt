package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the initial, invalid state of the destination validity flag. */
internal object DestinationValidStateFactory : () -> MutableState<Boolean> {
    /**
     * Starts false, so the destination stays invalid until the first sync.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
