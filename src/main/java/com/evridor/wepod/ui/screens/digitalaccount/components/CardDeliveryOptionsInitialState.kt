/*
 * Supplies a factory lambda; each call creates a new Compose MutableState<Boolean> that starts as
 * true.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val CardDeliveryOptionsInitialState: () -> MutableState<Boolean> =
    { mutableStateOf(true) }
