/*
 * Each call creates a new MutableState<Boolean> starting at false, so callers never share one
 * instance.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsSharingStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
