/*
 * Loads one validation request detail, identified by a request id and a report id, into a state
 * flow for the detail screen. getDetails first skips repeat loads, then collects the use case's
 * Resource2 values and copies the state for each one. Callers read that state through getState.
 * ScreenState reports whether the detail has loaded and whether its status matches the success
 * value.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import com.evridor.wepod.domain.usecase.validation.GetValidationRequestDetailsUseCase
import com.evridor.wepod.presentation.screens.validation.enums.ValidationDetailStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationReportDetailViewModel(
    private val useCase: GetValidationRequestDetailsUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    /**
     * With a result loaded and forceRefresh false the call returns early. With isError true it
     * always proceeds, even while another load is running.
     */
    fun getDetails(forceRefresh: Boolean, requestId: String?, reportId: String?) {
        // Skip while loading or when a result is already present, unless forced or after an error
        if (!state.value.isError && (state.value.isLoading || state.value.result != null && !forceRefresh)) return

        // Both ids are passed on as given, including null; collection runs in viewModelScope.
        useCase.invoke(requestId, reportId)
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            isLoading = false, isError = false, result = it.data
                        )
                    }

                    is Resource2.Error -> {
                        // An earlier result is kept, so after a failed refresh isLoaded is false
                        // while isSuccess still reads the old status.
                        state.value = state.value.copy(
                            isError = true, isLoading = false
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }


    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ValidationRequestDetailResponse? = null
    ) {
        fun isLoaded(): Boolean {
            return !isLoading && !isError && result != null
        }

        fun isSuccess(): Boolean {
            // Reads only the result's status and ignores the loading and error flags.
            return result?.status == ValidationDetailStatus.SUCCESS.get()
        }

    }
}
