/*
 * Resets the physical card PIN and tracks the request in uiState. resetPhysicalCardPin collects
 * the use case flow in viewModelScope and copies each emission into ScreenState. resetState
 * returns the state to its defaults so that the next call runs without force.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.ResetPhysicalCardPinUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardPinViewModel(
    private val resetPhysicalCardPinUseCase: ResetPhysicalCardPinUseCase
) : ViewModel() {

    val uiState = MutableStateFlow(ScreenState())

    fun resetState() {
        uiState.value = ScreenState()
    }

    fun resetPhysicalCardPin(force: Boolean) {
        // Runs only when nothing is loading and there is an error, no result yet, or force is set.
        // A held result blocks repeat calls until resetState is called or force is passed.
        if (uiState.value.isLoading.not() && (uiState.value.isError || uiState.value.result == null || force)) {
            resetPhysicalCardPinUseCase().onEach { response ->
                when (response) {
                    is Resource2.Success -> {
                        uiState.value = uiState.value.copy(
                            result = response.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource2.Error -> {
                        // Error and Loading keep any earlier result, so readers should check
                        // hasResult rather than result alone.
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }

                    is Resource2.Loading -> {
                        uiState.value = uiState.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Stored rather than a getter, but every copy recomputes it. It is true for the default
         * state or for any error state. For example, a held result with no error gives false.
         */
        val isIdle: Boolean = (isLoading || isError || result != null).not() || isError

        val hasResult: Boolean
            get() = !isLoading && !isError && result != null
    }
}
