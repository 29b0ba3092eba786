package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State to cache converted sheba name
 */
internal val ConvertedShebaNameCacheState: () -> MutableState<String> = {
    mutableStateOf("")
}
