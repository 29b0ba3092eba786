/*
 * Creates a new Compose string state, starting empty, on each call, so callers never share one
 * instance.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentSearchInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
