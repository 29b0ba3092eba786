/*
 * Private factory object; each invoke creates a new MutableState<String>, so callers never share
 * one instance.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CurrentShebaNumberState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
