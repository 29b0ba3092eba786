package com.evridor.wepod.ui.screens.digitalaccount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the onCreate flag state, initially true. */
private val LaunchedFlagInitializer: () -> MutableState<Boolean> = { mutableStateOf(true) }
