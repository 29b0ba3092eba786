/*
 * Holds the user's chosen source card twice: once in LiveData for observers and once in Compose
 * state for composables. selectCard and reset write both, so changing only one leaves them out of
 * step.
 */
package com.evridor.wepod.system.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

class SelectedSourceCardViewModel : ViewModel() {

    val responseLiveData = MutableLiveData<ShaparakSourceCardResponse?>()

    fun selectCard(response: ShaparakSourceCardResponse?) {
        responseLiveData.value = response
        // A new copy is assigned so that Compose notices the change.
        screenState = screenState.copy(selectedCard = response)
    }

    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        responseLiveData.value = null

        screenState = ScreenState()
    }

    data class ScreenState(val selectedCard: ShaparakSourceCardResponse? = null)
}
