/*
 * Runs a card enrollment request through the injected use case and mirrors each emitted Response
 * into one state flow that the dialog observes. cardReactivation checks the current state to
 * decide whether a new request is needed, then collects the use case flow in viewModelScope. Each
 * emission replaces the state with a copy: Success stores the data, Failed sets isError, and
 * Loading sets isLoading.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.RequestCardEnrollmentUseCase

@HiltViewModel
class ShaparakReactivationDialogScreenViewModel @Inject constructor(
    private val appReactivationUseCase: RequestCardEnrollmentUseCase,
) : ViewModel() {

    data class ScreenState(
        val cardReactivationResult: ShaparakRequestEnrollmentResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * A failed retry keeps the earlier result, but isError makes this false.
         */
        fun isSuccess(): Boolean {
            return !isLoading && !isError && this.cardReactivationResult != null
        }
    }

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * For example, with a stored result, no loading and no error, a call with false returns at
     * once, while a call with true starts a new request.
     */
    fun cardReactivation(isRequestingAgain: Boolean) {
        val stateIsNotError = !state.value.isError
        val isLoading = state.value.isLoading
        val isDataObtained = state.value.cardReactivationResult != null

        // Unless the last attempt failed, skip while loading, or when a result exists and no retry was requested
        if (stateIsNotError && (isLoading || (isDataObtained && !isRequestingAgain))) {
            return
        }

        viewModelScope.launch {
            appReactivationUseCase().collect { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            cardReactivationResult = response.data, isLoading = false, isError = false
                        )
                    }

                    is Response.Failed -> {
                        // The copy keeps any earlier cardReactivationResult, so a failed retry
                        // does not erase data that was already shown.
                        state.value =
                            state.value.copy(
                                isLoading = false, isError = true
                            )
                    }

                    is Response.Loading -> {
                        state.value =
                            state.value.copy(isLoading = true, isError = false)
                    }
                }
            }
        }
    }
}
