/*
 * Runs the sheba update use case and turns its stream of Resource results into a screen state that
 * the UI observes. Each call is ignored while a request is loading, and after a success it is
 * ignored unless it is forced. Results are collected in viewModelScope, so collection stops when
 * the view model is cleared.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.domain.usecase.transferdestination.UpdateDestinationShebaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateDestinationShebaViewModel(
    private val updateDestinationShebaUseCase: UpdateDestinationShebaUseCase,
) : ViewModel() {
    /**
     * The setter is private, so only this class replaces the state, while callers can read and
     * collect it.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set
    fun reset(){
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: ShebaBookResponse? = null,
        private val isLoading: Boolean = false,
        private val isError: Boolean = false,
    ) {
        fun isError(): Boolean {
            return isError
        }

        fun isLoading(): Boolean {
            return isLoading
        }

        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

    fun updateDestinationSheba(
        id: Long,
        sheba: String,
        name: String,
        force: Boolean = false,
    ) {
        if (state.value.isLoading()) return
        // The request runs when nothing has succeeded yet or the last call failed; after a success
        // it runs only when force is true.
        if (state.value.isError() || !state.value.isSuccess() || force) {
            updateDestinationShebaUseCase.invoke(id, sheba, name).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value =
                            state.value.copy(
                                isLoading = false,
                                isError = false,
                                result = result.data
                            )
                    }
                    is Resource.Loading -> {
                        // Loading and error updates use copy, so an earlier result stays in state,
                        // but isSuccess then reports false.
                        state.value =
                            state.value.copy(isLoading = true, isError = false)
                    }
                    is Resource.Error -> {
                        state.value =
                            state.value.copy(isLoading = false, isError = true)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
