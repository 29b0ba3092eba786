/*
 * Registers a destination deposit with its title and bank code through the use case, folding each
 * emitted Resource into one ScreenState exposed as a StateFlow. Calls go through
 * addDestinationDepositCard, the screen reads state, and reset clears it. The flow is collected in
 * viewModelScope and ends when the view model is cleared.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationDepositCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddDestinationDepositViewModel(
    private val addDestinationDepositCardUseCase: AddDestinationDepositCardUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _state

    fun reset() {
        _state.value = ScreenState()
    }

    fun addDestinationDepositCard(
        deposit: String,
        title: String,
        bankCode: String,
        isRetry: Boolean
    ) {
        if (_state.value.isLoading) {
            return
        }
        // A request starts when no result is stored yet, after an error, or when the caller forces
        // it with isRetry. A stored result with no error and no retry returns without any call.
        if (_state.value.result == null || isRetry || _state.value.isError) {
            addDestinationDepositCardUseCase.addDestinationDepositCard(deposit, title, bankCode).onEach {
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
        val result: SmartTransferDepositResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {

        /**
         * True only once Success has set a result and neither loading nor error is flagged.
         */
        val isSuccess get() = !isLoading && !isError && result != null
    }
}
