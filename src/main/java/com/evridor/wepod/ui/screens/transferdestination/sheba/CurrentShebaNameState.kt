/*
 * Private factory object; every invoke returns a fresh MutableState<String> starting with an empty
 * value.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CurrentShebaNameState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
