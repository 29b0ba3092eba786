/*
 * Removes a destination card and exposes the outcome as a state flow. The PagedResult items from
 * the use case become CallStatus updates on a copy of the current state. Collection is launched in
 * viewModelScope, so it stops with the view model.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.domain.usecase.transferdestination.RemoveDestinationCardUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RemoveDestinationCardViewModel(private val removeDestinationCardUseCase: RemoveDestinationCardUseCase): ViewModel() {

    /* ui state */

    data class ScreenState(
        val result: Any? = null,
        val lastedRemovedCardId: Long = -1,
        val status: CallStatus = CallStatus.NOTHING
    )

    private var uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getUiState() = uiState

    /* data */
    fun removeDestinationCard(cardId: Long) {
        removeDestinationCardUseCase(cardId).onEach { result ->
            when(result){
                is PagedResult.Success -> {
                    // The card id is recorded only here. A later failed call leaves the previous
                    // successful id and data in place.
                    uiState.value = uiState.value.copy(
                        result = result.data,
                        status = CallStatus.SUCCESS,
                        lastedRemovedCardId = cardId
                    )
                }
                is PagedResult.Error ->{
                    // Only status changes here, so the previous result and lastedRemovedCardId are
                    // kept.
                    uiState.value = uiState.value.copy(status = CallStatus.FAILURE)

                }
                is PagedResult.Loading -> {
                    uiState.value = uiState.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

}
