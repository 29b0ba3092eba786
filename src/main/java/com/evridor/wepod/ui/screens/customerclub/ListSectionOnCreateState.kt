/*
 * Each call creates a new Compose MutableState starting at true, independent of earlier ones.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ListSectionOnCreateState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
