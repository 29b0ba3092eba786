/*
 * Private factory object; each invoke creates a new, separate MutableState<String> starting with
 * an empty value.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CurrentBankLogoState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
