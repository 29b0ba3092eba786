/*
 * Factory that creates a new nullable state of any type, starting at null.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val SelectedLogoState: () -> MutableState<Any?> = {
    mutableStateOf<Any?>(null)
}
