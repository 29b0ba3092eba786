/*
 * Each call creates a new Compose state flag for the emoji section, starting hidden as false.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmojiSectionStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
