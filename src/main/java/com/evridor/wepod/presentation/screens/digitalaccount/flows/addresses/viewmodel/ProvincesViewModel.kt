/*
 * Loads a state list for a country id and tracks its progress in a ScreenState flow; loadStateList
 * checks the current state, then collects the use case's Resource2 items in viewModelScope and
 * copies each one into the state.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.GetStateListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProvincesViewModel(private val stateListUseCase: GetStateListUseCase) : ViewModel() {

    private var _uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val uiState get() = _uiState

    fun loadStateList(isForceRefresh: Boolean = false, countryId: Long = 0L) {
        if (_uiState.value.isError) {
            // An earlier error always allows a retry
        } else if (_uiState.value.isLoading || (_uiState.value.result != null && !isForceRefresh)) {
            return
        }
        stateListUseCase(countryId).onEach {
            when (it) {
                is Resource2.Success -> _uiState.value = _uiState.value.copy(
                    result = it.data,
                    isLoading = false,
                    isError = false
                )

                is Resource2.Error -> _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isError = true
                )

                is Resource2.Loading -> _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    isError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * result is star-projected, so its element type is not fixed here, and an Error leaves the
     * previous list in place.
     */
    data class ScreenState(
        val result: ArrayList<*>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

}
