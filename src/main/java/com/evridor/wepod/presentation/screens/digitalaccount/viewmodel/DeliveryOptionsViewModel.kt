/*
 * Loads the delivery options for a digital account id through GetDeliveryOptionsUseCase and
 * exposes them as a ScreenState in a MutableStateFlow. getDeliveryOptions collects the use case
 * flow in viewModelScope and turns each Loading, Error and Success emission into a copy of the
 * state. resetState returns every field to its default, so the next call fetches again regardless
 * of forceToUpdate.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.GetDeliveryOptionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeliveryOptionsViewModel(
    private val getDeliveryOptionsUseCase: GetDeliveryOptionsUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        fun isLoaded(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

    private val screenState = MutableStateFlow(ScreenState())

    fun getScreenState(): MutableStateFlow<ScreenState> {
        return screenState
    }

    /**
     * The guard does not look at digitalAccountId. Once any result is stored, a call for another
     * id fetches only when forceToUpdate is true or after an error.
     */
    fun getDeliveryOptions(forceToUpdate: Boolean, digitalAccountId: Long) {
        // Skip while loading, or when a result exists and no update is forced; always retry after an error
        if (!screenState.value.isError && (screenState.value.isLoading || screenState.value.result != null && !forceToUpdate)) {
            return
        }

        getDeliveryOptionsUseCase.fetchDeliveryOptions(digitalAccountId)
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            result = it.data as ArrayList<*>?,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun resetState() {
        screenState.value = ScreenState()
    }
}
