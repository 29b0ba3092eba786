/*
 * Loads the user's total loan debit through the use case and copies each emitted Resource2 state
 * into a ScreenState held in a MutableStateFlow, which the UI reads through getUiState. Before
 * each request, getUserTotalLoanDebit asks shouldNotAbort whether a new fetch may start. The
 * request is only made when that check passes.
 */
package com.evridor.wepod.presentation.screens.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.domain.usecase.home.GetUserTotalLoanDebitUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserTotalDebitsViewModel(
    private val useCase: GetUserTotalLoanDebitUseCase,
) : ViewModel() {

    private var uiState = MutableStateFlow(ScreenState())

    fun getUiState() = uiState

    fun getUserTotalLoanDebit(forceRefresh: Boolean) {
        // When the check fails, nothing is launched and the current state stays as it is.
        if (shouldNotAbort(forceRefresh))
            useCase().onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            result = resource.data,
                            isError = false
                        )
                    }

                    is Resource2.Error -> {
                        // The error case keeps the previous result, so data from an earlier
                        // success is not cleared.
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }

                    is Resource2.Loading -> {
                        // Loading also keeps any earlier result; it only sets the flags.
                        uiState.value = uiState.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * After an error a fetch is always allowed. Otherwise a fetch is blocked while loading, or
     * when a result exists and forceRefresh is false. Example: result present, not loading,
     * forceRefresh false gives !(false || true) = false, so no fetch.
     */
    private fun shouldNotAbort(forceRefresh: Boolean): Boolean {
        if (uiState.value.isError) {
            return true
        }
        return !(uiState.value.isLoading || (uiState.value.result != null && !forceRefresh))
    }

    data class ScreenState(
        val result: UserTotalLoanDebitResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Needs all three conditions together: not loading, no error, and a result present.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
