/*
 * Factory that creates a new integer state starting at zero on each call.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal val TempSelectedDestinationLengthState: () -> MutableIntState = {
    mutableIntStateOf(0)
}
