/*
 * Each invocation creates a fresh Boolean state that starts true, not false.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnCreateState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(true)
}
