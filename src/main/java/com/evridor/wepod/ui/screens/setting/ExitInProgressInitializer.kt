/*
 * Each call creates a new, separate Compose state for the exit-in-progress flag, starting at true.
 */
package com.evridor.wepod.ui.screens.setting

object ExitInProgressInitializer : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke(): androidx.compose.runtime.MutableState<Boolean> {
        return androidx.compose.runtime.mutableStateOf(true)
    }
}
