package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.domain.usecase.smartTransfer.RequestAppReactivationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShaparakReactivationDialogScreenViewModel(
    private val appReactivationUseCase: RequestAppReactivationUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
    * Reactivation for Shaparak cards
    *
    * Current behavior:
    * - If already loading, do not send another request (isLoading = true).
    * - If there was an error before, allow retry (isError = true).
    * - If we already have a result (cardReactivationResult != null) and signalRequire = false,
    *   do not send another API call.
    * - If signalRequire = true, resending is allowed.
    */
    fun cardReactivation(signalRequire: Boolean) {
        // An error state is never loading, since Error and Loading each reset the other flag, so
        // after a failure this check always passes.
        if (state.value.isError.not() && (state.value.isLoading || (state.value.cardReactivationResult != null && !signalRequire))) {
            return // prevent duplicate calls
        }

        // Collection runs in viewModelScope and ends when the ViewModel is cleared; isLoading is
        // set only once Loading is emitted.
        appReactivationUseCase().onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value =
                        state.value.copy(
                            isLoading = false, isError = false, cardReactivationResult = result.data
                        )
                }

                is Resource2.Error -> {
                    // cardReactivationResult is left as it was, so a failed resend keeps the old
                    // result while isReady() is false.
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
        val cardReactivationResult: ShaparakRequestEnrollmentResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Reached only after Success with no later Loading or Error.
         */
        fun isReady(): Boolean = !isLoading && !isError && cardReactivationResult != null
    }

}
