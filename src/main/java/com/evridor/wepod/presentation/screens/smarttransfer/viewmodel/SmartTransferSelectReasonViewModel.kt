/*
 * Loads the list of transfer purposes once at creation and exposes its progress through a single
 * ScreenState flow. getTransferPurpose maps each Loading, Success and Error emission of the use
 * case into a copied state. It ignores calls while a load is running or once a list is held,
 * unless force is set or the last load failed.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.smartTransfer.GetTransferPurposeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferSelectReasonViewModel(
    private val getTransferPurposeUseCase: GetTransferPurposeUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * result is an untyped list taken as it comes from the use case. An Error keeps the previous
     * list, so hasPurposes turns false without discarding it.
     */
    data class ScreenState(
        val result: List<*>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val hasPurposes: Boolean
            get() = result != null && !isLoading && !isError
    }

    //  Auto-fetch purposes when ViewModel is created
    init {
        // Runs with the default force of false, and because state is still fresh here the guard
        // lets this first request through.
        getTransferPurpose()
    }

    fun getTransferPurpose(force: Boolean = false) {
        // after an error a retry is always allowed; otherwise skip while loading or when a result exists
        if (!state.value.isError && (state.value.isLoading
                || state.value.result != null && !force)
        ) return

        getTransferPurposeUseCase().onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = result.data,
                        isLoading = false,
                        isError = false
                    )

                }

                is Resource2.Error -> {
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true,
                    )
                }

                is Resource2.Loading -> {
                    // Clearing isError here means a later duplicate call is blocked by isLoading
                    // instead of passing through the error retry path.
                    state.value = state.value.copy(isLoading = true, isError = false)
                }
            }
        }.launchIn(viewModelScope)
    }

}
