/*
 * Looks up a cheque's status for a given sayadId through the use case and exposes the outcome as a
 * ScreenState holding a ChequeResponse. chequeStatusInquiry checks the current state first, then
 * collects the returned flow in viewModelScope and turns each Loading, Success or Error into a
 * copy of the state.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.domain.usecase.cheque.ChequeStatusInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChequeStatusInquiryViewModel(
    private val chequeStatusInquiryUseCase: ChequeStatusInquiryUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ChequeResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * force has no default here, so every caller must choose it. The guard does not compare
     * sayadId: with a result held and isError false, a call with a different sayadId and force
     * false returns at once, while force true starts a new inquiry.
     */
    fun chequeStatusInquiry(force: Boolean, sayadId: String) {
        // After an error always retry; otherwise skip while loading or when a result is cached and not forced.
        if (!state.value.isError) {
            if (state.value.isLoading) return
            if (state.value.result != null && !force) return
        }

        chequeStatusInquiryUseCase(sayadId)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = resource.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource2.Loading -> {
                        // Loading keeps the prior result, so during a forced refresh the old
                        // ChequeResponse stays in result until Success replaces it.
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }

                    is Resource2.Error -> {
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
