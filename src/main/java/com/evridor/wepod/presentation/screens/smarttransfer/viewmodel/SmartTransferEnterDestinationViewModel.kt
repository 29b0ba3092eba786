/*
 * Holds a Compose state with one nullable add-contact flag, which starts as null.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SmartTransferEnterDestinationViewModel : ViewModel() {

    data class ScreenState(
        private var addContactEvent: Boolean? = null,
    )

    private val screenState = mutableStateOf(ScreenState())
}
