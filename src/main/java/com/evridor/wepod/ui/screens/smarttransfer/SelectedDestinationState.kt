/*
 * Factory that creates a new string state, starting empty, on each call.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val SelectedDestinationState: () -> MutableState<String> = {
    mutableStateOf("")
}
