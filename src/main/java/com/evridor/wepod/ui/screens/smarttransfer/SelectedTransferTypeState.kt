/*
 * Factory that creates a new state for the chosen transfer type response on every call, starting
 * at null.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evridor.wepod.model.response.SmartTransferTypeResponse

internal val SelectedTransferTypeState: () -> MutableState<SmartTransferTypeResponse?> = {
    mutableStateOf<SmartTransferTypeResponse?>(null)
}
