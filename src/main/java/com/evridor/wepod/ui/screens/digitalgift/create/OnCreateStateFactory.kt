/*
 * Each call creates a new Compose MutableState<Boolean> that starts at true, so separate calls get
 * separate states.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OnCreateStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
