/*
 * Adds a destination card through the use case and copies each Resource the returned flow emits
 * into a single ScreenState held in a StateFlow. A caller invokes addDestinationCard, observes
 * state, and calls reset to return to the empty state. Collection runs in viewModelScope, so it
 * stops when the view model is cleared.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddDestinationCardViewModel(
    private val addDestinationCardUseCase: AddDestinationCardUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _state

    fun reset() {
        _state.value = ScreenState()
    }

    fun addDestinationCard(
        card: String,
        name: String,
        isRetry: Boolean = false
    ) {
        // While a request's Loading state is in effect, further calls are dropped rather than
        // starting a second collection.
        if (_state.value.isLoading) {
            return
        }
        // Without a previous error, an existing result is only replaced on retry
        if (_state.value.isError || _state.value.result == null || isRetry) {
            addDestinationCardUseCase.addDestinationCard(card, name).onEach {
                when (it) {
                    is Resource.Loading -> state.value =
                        state.value.copy(isLoading = true, isError = false)

                    is Resource.Success -> state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false
                    )

                    is Resource.Error -> state.value =
                        state.value.copy(isLoading = false, isError = true)
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: BankCardResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {

        /**
         * Loading and Error copy the previous state, so an earlier result survives them. For
         * example, after a retry that follows a success, this reads false until the new Success
         * arrives.
         */
        val isSuccess get() = !isLoading && !isError && result != null
    }
}
