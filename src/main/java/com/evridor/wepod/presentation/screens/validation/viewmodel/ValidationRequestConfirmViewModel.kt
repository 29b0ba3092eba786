/*
 * Submits a validation request through a use case and exposes the outcome as one loading, error
 * and result state. confirm checks that state to skip repeat submissions. It then collects the use
 * case's flow in viewModelScope and copies each Loading, Success or Error emission into
 * ScreenState.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.RegisterValidationResponse
import com.evridor.wepod.domain.usecase.validation.RegisterValidationInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationRequestConfirmViewModel(
    private val registerValidationInquiryUseCase: RegisterValidationInquiryUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun confirm(forceFetch: Boolean, validationRequest: String?) {

        // A failed attempt may always be retried; otherwise skip while loading or when a result is cached
        if (state.value.isError().not()) {
            if (state.value.isLoading()) return

            if (state.value.getResult() != null && !forceFetch) {
                return
            }
        }

        // A null validationRequest is passed on unchanged. An Error emission keeps any earlier
        // result, so getResult can still return it after a failed resubmission.
        registerValidationInquiryUseCase.invoke(validationRequest)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> state.value = state.value.copy(
                        isLoading = false,
                        isError = false,
                        result = resource.data
                    )
                    is Resource2.Error -> state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                    is Resource2.Loading -> state.value = state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The fields are private and are read only through the accessors below.
     */
    data class ScreenState(
        private val isLoading: Boolean = false,
        private val isError: Boolean = false,

        private val result: RegisterValidationResponse? = null
    ) {
        fun getResult() = this.result
        fun isError() = this.isError
        fun isLoading() = this.isLoading
        /**
         * Example: after a success and then a forced retry that fails, result is non-null but
         * isError is true, so this returns false.
         */
        fun isLoaded() = !isLoading && !isError && result != null

    }

}
