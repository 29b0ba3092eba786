/*
 * Each invocation returns a new Boolean Compose state, initially false.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsEnrollingState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
