package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initial value of the onCreate flag of the enter-destination screen
 */
internal val SmartTransferEnterDestOnCreateState: () -> MutableState<Boolean> = {
    mutableStateOf(true)
}
