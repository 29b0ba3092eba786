/*
 * Keeps the home screen's validation inquiry state and fills it from one use case. Callers observe
 * the flow from getState and call requestValidationInquiry. Each Resource2 the use case emits
 * replaces the state with a copy, so the loading, error and result fields change together.
 * ScreenState then derives whether data has loaded and whether the inquiry reports the not-exist
 * status.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ValidationInquiryResponse
import com.evridor.wepod.domain.usecase.validation.GetValidationInquiryUseCase
import com.evridor.wepod.presentation.screens.validation.enums.UserInquiryStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationHomeViewModel(
    private val useCase: GetValidationInquiryUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    /**
     * Hands out the mutable flow itself, so any caller can also overwrite the state.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun requestValidationInquiry(forceRefresh: Boolean, inquiryId: String?) {
        // Skip while loading or when a result is already present, unless forced or after an error
        if (!state.value.isError && (state.value.isLoading || state.value.result != null && !forceRefresh)) return

        // Each accepted call starts a new collection in viewModelScope, which stops when the view
        // model is cleared; isRequest is false here.
        useCase.getValidationInquiry(inquiryId, isRequest = false)
            .onEach {
                when (it) {

                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            isLoading = false, isError = false, result = it.data
                        )
                    }

                    is Resource2.Error -> {
                        // An error keeps the previous result, so isLoaded turns false even though
                        // old data remains.
                        state.value = state.value.copy(
                            isLoading = false, isError = true
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }

                }
            }
            .launchIn(viewModelScope)
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ValidationInquiryResponse? = null,
    ) {

        fun isNotExistState(): Boolean {
            return isNotExist()
        }

        fun isNotExist(): Boolean {
            // True only for a loaded state whose status equals the NOT_EXIST value, so it is false
            // while loading or after an error.
            return (isLoaded() && result?.status == UserInquiryStatus.NOT_EXIST.get())
        }

        fun isLoaded(): Boolean {
            return !isLoading && !isError && result != null
        }

    }

}
