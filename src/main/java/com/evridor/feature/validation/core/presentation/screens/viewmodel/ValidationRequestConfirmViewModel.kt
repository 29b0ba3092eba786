/*
 * Submits a validation inquiry, either as a registration or as a remediation, and exposes its
 * progress as one ScreenState in state. confirm chooses the gateway by isRemediation and passes
 * the same inquiryId, secretKey and sequence to either one. It then folds the emitted Failed,
 * Loading and Success responses into state inside viewModelScope. Both paths write the same
 * fields, so a result from one also blocks the other until force is set or an error occurs.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.RegisterValidationResponse
import app.fetch.BaseViewModel
import app.fetch.OptionalQueryGateway
import app.fetch.TripleQueryGateway
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class ValidationRequestConfirmViewModel @Inject constructor(
    private val registerValidationInquiryUseCase: OptionalQueryGateway,
    private val remediateValidationRequestUseCase: TripleQueryGateway,
) : BaseViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set


    fun confirm(
        force: Boolean,
        inquiryId: String?,
        secretKey: String?,
        sequence: Int?,
        isRemediation: Boolean,
    ) {
        // Skip while loading or when a result is already present, unless forced or the last attempt failed
        if (!state.value.isError) {
            // Example: with isError false and a non-null result, force false returns here. Once a
            // Failed response sets isError, the next call always runs.
            if (state.value.isLoading || (state.value.result != null && !force)) return
        }
        (
            if (isRemediation)
                remediateValidationRequestUseCase(
                    inquiryId = inquiryId,
                    secretKey = secretKey,
                    sequence = sequence
                )
            else
                registerValidationInquiryUseCase(
                    inquiryId = inquiryId,
                    secretKey = secretKey,
                    sequence = sequence
                )
            )
            .onEach { response ->
                when (response) {
                    is Response.Failed -> state.value = state.value.copy(
                        isError = true,
                        isLoading = false,
                    )
                    is Response.Loading -> state.value = state.value.copy(
                        isError = false,
                        isLoading = true,
                    )
                    is Response.Success -> {
                        // Loading and Failed leave any earlier result in place. isSuccess still
                        // reads false in those states because it also requires both flags to be
                        // off.
                        state.value = state.value.copy(
                            isError = false,
                            isLoading = false,
                            result = response.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: RegisterValidationResponse? = null,
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
