/*
 * Each call creates a new, separate Compose mutable state that starts as an empty string.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object LocalSearchKeywordStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
