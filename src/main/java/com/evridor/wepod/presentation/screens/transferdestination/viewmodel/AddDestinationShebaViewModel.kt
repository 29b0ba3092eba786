/*
 * Saves a sheba destination with a name through the use case and reflects each emitted Resource in
 * one ScreenState published as a StateFlow. addDestinationSheba starts the work, the screen
 * observes state, and reset restores the defaults. Collection is tied to viewModelScope.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationShebaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddDestinationShebaViewModel(
    private val addDestinationShebaUseCase: AddDestinationShebaUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _state

    fun reset() {
        _state.value = ScreenState()
    }

    fun addDestinationSheba(
        sheba: String,
        name: String,
        isRetry: Boolean = false
    ) {
        if (_state.value.isLoading) {
            return
        }
        // Loading has already returned above, so !isSuccess here means either no result yet or an
        // error. For example, with a result set, isError false and isRetry false, the request is
        // skipped.
        if (_state.value.isError || !_state.value.isSuccess || isRetry) {
            addDestinationShebaUseCase.addDestinationSheba(sheba, name).onEach {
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

    /**
     * Error and Loading keep the last result, so a non-null result alone does not mean the latest
     * request succeeded.
     */
    data class ScreenState(
        val result: ShebaBookResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {

        val isSuccess get() = !isLoading && !isError && result != null
    }
}
