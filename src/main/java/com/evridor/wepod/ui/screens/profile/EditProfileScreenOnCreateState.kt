package com.evridor.wepod.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new observable nullable flag that starts as true rather than null; each invoke returns
 * a separate state instance.
 */
internal object EditProfileScreenOnCreateState : () -> MutableState<Boolean?> {
    override fun invoke(): MutableState<Boolean?> {
        val onCreate = mutableStateOf<Boolean?>(
            true
        )
        return onCreate
    }

}
