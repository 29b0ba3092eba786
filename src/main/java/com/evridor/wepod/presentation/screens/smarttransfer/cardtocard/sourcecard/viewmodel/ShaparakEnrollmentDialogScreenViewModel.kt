package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.domain.usecase.smartTransfer.RequestCardEnrollmentUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShaparakEnrollmentDialogScreenViewModel(
    private val requestCardEnrollmentUseCase: RequestCardEnrollmentUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
    * Card enrollment request
    *
    * Current behavior:
    * - If already loading (isLoading = true), no further request is sent.
    * - If there was an error before (isError = true), a retry is allowed.
    * - If we already have a result (requestCardEnrollmentResult != null) and signalRequire = false,
    *   no further API call is sent.
    * - If signalRequire = true, the request may be sent again to check the status.
    */
    fun requestCardEnrollment(signalRequire: Boolean) {
        // Error and Loading each clear the other flag, so an error state is never loading and
        // always lets a retry through.
        if (state.value.isError.not() && (state.value.isLoading || (state.value.requestCardEnrollmentResult != null && !signalRequire))) {
            return // prevent duplicate calls
        }

        // Each accepted call starts a new collection cancelled with viewModelScope; isLoading
        // turns true only when the use case emits Loading.
        requestCardEnrollmentUseCase().onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value =
                        state.value.copy(
                            isLoading = false, isError = false, requestCardEnrollmentResult = result.data
                        )
                }

                is Resource2.Error -> {
                    // The copy keeps any earlier result, so after a failed repeat stale data
                    // remains while isReady() is false.
                    state.value = state.value.copy(
                        isError = true, isLoading = false
                    )
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isLoading = true, isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val requestCardEnrollmentResult: ShaparakRequestEnrollmentResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only after a Success with no later Loading or Error.
         */
        fun isReady(): Boolean = !isLoading && !isError && requestCardEnrollmentResult != null
    }
}
