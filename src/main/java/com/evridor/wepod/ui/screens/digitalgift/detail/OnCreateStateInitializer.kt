/*
 * Each call creates a new MutableState<Boolean> starting at true; separate calls give independent
 * state holders.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnCreateStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
