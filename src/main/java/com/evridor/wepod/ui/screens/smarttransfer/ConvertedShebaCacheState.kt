package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State to cache converted sheba value
 */
internal val ConvertedShebaCacheState: () -> MutableState<String> = {
    mutableStateOf("")
}
