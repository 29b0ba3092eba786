/*
 * Holds a one-shot add-contact flag for the destination screen that stays true until reset.
 * Triggering again while it is still true yields an equal state, so Compose does not see a change.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SmartTransferEnterDestinationViewModel @Inject constructor() : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        var addContactEvent: Boolean? = null
    )

    fun triggerAddContact() {
        screenState = screenState.copy(addContactEvent = true)
    }

    fun reset() {
        screenState = ScreenState()
    }

}
