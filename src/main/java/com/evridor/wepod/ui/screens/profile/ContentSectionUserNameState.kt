package com.evridor.wepod.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new observable user-name holder starting at null; every invoke yields an independent
 * state, so each caller must keep its own.
 */
internal object ContentSectionUserNameState : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> {
        val userName = mutableStateOf<String?>(
            null
        )
        return userName
    }

}
