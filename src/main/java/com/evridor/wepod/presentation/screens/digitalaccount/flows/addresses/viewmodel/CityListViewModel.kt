/*
 * Loads a city list for a level and a parent id and tracks its progress in a ScreenState flow.
 * loadCityList decides inside a coroutine whether to fetch, then collects the use case's Resource2
 * items as a separate job in viewModelScope and copies each one into the state.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.GetCityListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CityListViewModel(private val cityListUseCase: GetCityListUseCase) : ViewModel() {

    private var _uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val uiState get() = _uiState

    fun loadCityList(isForceRefresh: Boolean = false, parentId: Long = 0L, level: Long) {
        viewModelScope.launch {
            // An earlier error always allows a retry
            if (_uiState.value.isError || (!_uiState.value.isLoading && (_uiState.value.result == null || isForceRefresh))) {
                // The use case takes level first and parentId second, the reverse of this method's
                // parameter order.
                cityListUseCase(level, parentId).onEach {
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
        }
    }

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

}
