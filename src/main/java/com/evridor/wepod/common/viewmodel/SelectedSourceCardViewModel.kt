/*
 * Keeps the chosen source card in two places, a private LiveData and a Compose-observed
 * ScreenState; selectCard and reset always write both so they stay in step.
 */
package com.evridor.wepod.common.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evridor.wepod.data.model.ShaparakSourceCardResponse

class SelectedSourceCardViewModel : ViewModel() {

    /**
     * Compose state, so readers of getScreenState recompose whenever setScreenState assigns a new
     * value.
     */
    private val screenState = mutableStateOf(ScreenState())

    private var selectedCardLiveData = MutableLiveData<ShaparakSourceCardResponse?>()


    fun getScreenState(): ScreenState {
        return screenState.value
    }

    fun setScreenState(value: ScreenState) {
        screenState.value = value
    }

    fun selectCard(response: ShaparakSourceCardResponse?) {
        selectedCardLiveData.value = response
        // Replaces ScreenState with a copy instead of changing it in place; a null response clears
        // the card.
        setScreenState(
            getScreenState().withCard(response = response)
        )
    }

    fun reset() {
        selectedCardLiveData.value = null
        setScreenState(ScreenState())
    }


    data class ScreenState(val selectedCard: ShaparakSourceCardResponse? = null) {
        fun withCard(response: ShaparakSourceCardResponse?): ScreenState {
            return copy(
                selectedCard = response
            )
        }

    }

}
