/*
 * Holds a Compose state with one nullable timeout flag, which starts as null.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SmartTransferCardToCardServerErrorEventViewModel : ViewModel() {

    data class ScreenState(
        private var timeOut: Boolean? = null,
    )

    private val screenState = mutableStateOf(ScreenState())
}
