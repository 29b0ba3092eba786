/*
 * Keeps the inquiry status screen's state and fills it from the inquiry use case, which is called
 * here with isRequest set to true. requestValidationInquiry collects the emitted Resource2 values
 * into copies of the state. showError lets a caller store a message beside those values.
 * ScreenState combines these fields into validity and loaded checks.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ValidationInquiryResponse
import com.evridor.wepod.domain.usecase.validation.GetValidationInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationInquiryStatusViewModel(
    private val useCase: GetValidationInquiryUseCase
) : ViewModel() {
    private val state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }


    fun requestValidationInquiry(forceRefresh: Boolean = false, inquiryId: String?) {

        // Skip while loading or when a result is already present, unless forced or after an error
        if (!state.value.isError && (state.value.isLoading || state.value.result != null && !forceRefresh)) return

        // Each accepted call launches its own collection in viewModelScope.
        useCase.getValidationInquiry(inquiryId, isRequest = true)
            .onEach {
                when (it) {

                    is Resource2.Success -> {

                        state.value = state.value.copy(
                            isLoading = false, isError = false, result = it.data
                        )
                    }

                    is Resource2.Error -> {
                        // Leaves both the earlier result and any stored error message as they
                        // were.
                        state.value = state.value.copy(
                            isLoading = false, isError = true,
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }

                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only replaces the message and leaves isError and the other fields unchanged; passing null
     * clears the message.
     */
    fun showError(message: String?) {
        state.value = state.value.copy(error = message)
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ValidationInquiryResponse? = null,
        val error: String? = null
    ) {
        fun isValidResult(): Boolean {
            // A result must be present. It then counts as valid when isError is false, or when a
            // non-empty message is set. For example, isError true with error "x" is still valid.
            return result != null && (!isError || !error.isNullOrEmpty())
        }

        fun isLoaded(): Boolean {
            return !isLoading && !isError && result != null
        }


    }

}
