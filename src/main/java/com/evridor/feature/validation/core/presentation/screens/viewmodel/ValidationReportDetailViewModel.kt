/*
 * Loads one validation request's details through the injected gateway's flow and mirrors each
 * emitted Response into a single observable ScreenState. getDetails first checks the current
 * state, then collects the flow in viewModelScope, so collection stops when the ViewModel is
 * cleared. Each emission replaces the state through copy, changing only the flags it names and, on
 * success, the result. ScreenState then derives isSuccess and isValidationSuccessful from those
 * three fields.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.PairQueryGateway
import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import com.evridor.feature.validation.core.presentation.screens.enums.ValidationDetailStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ValidationReportDetailViewModel @Inject constructor(
    private val getValidationRequestDetailsUseCase: PairQueryGateway,
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getDetails(
        forceRefresh: Boolean,
        bizReqId: String?,
        billRef: String?,
    ) {
        // After an error always reload; otherwise skip while loading or when a result exists and no refresh is forced
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceRefresh))) return

        // Each call that gets past the guard starts a new collection, and bizReqId and billRef are
        // passed through unchanged, nulls included.
        getValidationRequestDetailsUseCase.pairQueryFlow(bizReqId, billRef).onEach {
            when (it) {
                is Response.Failed -> {
                    // Any earlier result is kept, so after a failed refresh isSuccess is false
                    // while isValidationSuccessful still reads the old status.
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }

                is Response.Success -> {
                    // Both flags are cleared, so isSuccess becomes true as soon as data arrives.
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = false,
                        result = it.data
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ValidationRequestDetailResponse? = null,
    ) {
        /**
         * Even with an old result, this is false while a reload is running, because isLoading is
         * true.
         */
        val isSuccess get() = !isLoading
                && !isError
                && result != null

        /**
         * Compares the response's status with the value returned by
         * ValidationDetailStatus.SUCCESS.get().
         */
        val isValidationSuccessful get() = result?.status == ValidationDetailStatus.SUCCESS.get()
    }
}
