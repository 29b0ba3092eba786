/*
 * Each call creates a new, separate Compose mutable state that starts as false.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SearchModeStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
