/*
 * Each invocation creates a new, unshared Compose state holder that starts as true.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SmartTransferHomeFlagState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
