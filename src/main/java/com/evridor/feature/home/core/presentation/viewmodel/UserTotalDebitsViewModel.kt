/*
 * Holds the screen state for the user's total loan debit and fills it from the injected use case's
 * flow. A caller starts a load through getUserTotalLoanDebit, and each emitted Response replaces
 * the state with a copy, so an earlier result survives later loading and failure.
 */
package com.evridor.feature.home.core.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.UserTotalLoanDebitResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import typeadapters.GetUserTotalLoanDebitUseCase

@HiltViewModel
class UserTotalDebitsViewModel @Inject constructor(
    private val getUserTotalLoanDebitUseCase: GetUserTotalLoanDebitUseCase
) : BaseViewModel() {

    /**
     * Starts empty, with no result, not loading and no error, so isSuccess is false until a load
     * succeeds.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val result: UserTotalLoanDebitResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when a result exists and neither flag is set, so a cached result that is being
         * reloaded does not count as success.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    fun getUserTotalLoanDebit(force: Boolean) {
        // After an error always reload; otherwise skip while loading or when a result is cached, unless forced.
        if (state.value.isError.not()) {
            if (state.value.isLoading || (state.value.result != null && !force)) return
        }

        // Each accepted call collects a new flow in viewModelScope, and that collection ends when
        // the ViewModel is cleared.
        getUserTotalLoanDebitUseCase().onEach {
            when (it) {
                is Response.Loading -> {
                    state.value = state.value.copy(isLoading = true, isError = false)
                }

                is Response.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false
                    )
                }

                is Response.Failed -> {
                    // The last result is kept on failure, and a later non-forced call still
                    // reloads because isError skips the cache check.
                    state.value = state.value.copy(isLoading = false, isError = true)
                }
            }
        }.launchIn(viewModelScope)
    }
}
