/*
 * Loads the list of transfer purposes when the view model is created and publishes its progress
 * through a single state flow. The use case's flow of Resource values is collected in
 * viewModelScope. Each Loading, Success or Error emission replaces the state with a copy, so an
 * observer of state sees every step in order.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.smartTransfer.GetTransferPurposeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetSmartTransferPurposeViewModel(
    private val getTransferPurposeUseCase: GetTransferPurposeUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(PurposeScreenState())
    val state: MutableStateFlow<PurposeScreenState>
        get() = _state

    data class PurposeScreenState(
        val result: List<*>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only after a Success that carried data; a Success with null data leaves result null
         * and this false.
         */
        val isLoaded: Boolean
            get() = !isLoading && !isError && result != null

        override fun toString(): String =
            "ScreenState(result=$result, isLoading=$isLoading, isError=$isError)"
    }

    init {
        // The first fetch passes the guard with force false because the initial state has no
        // result.
        getTransferPurpose()
    }

    fun getTransferPurpose(force: Boolean = false) {
        // Refetch after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (_state.value.isError || !(_state.value.isLoading || (_state.value.result != null && !force))) {
            // Error and Loading copies keep the previous result, so a failed refresh still holds
            // the older list.
            getTransferPurposeUseCase().onEach {
                when (it) {
                    is Resource.Success -> _state.value = _state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false
                    )
                    is Resource.Error -> _state.value = _state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                    is Resource.Loading -> _state.value = _state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }
}
