package com.evridor.wepod.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new observable holder for a last-entered value, starting at null; each invoke returns
 * its own independent state instance.
 */
internal object UserNameSectionLastEnteredState : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> {
        val lastEnteredValue = mutableStateOf<String?>(
            null
        )
        return lastEnteredValue
    }

}
