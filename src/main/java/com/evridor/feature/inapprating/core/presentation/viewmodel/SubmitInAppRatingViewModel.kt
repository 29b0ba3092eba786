/*
 * Tracks one in-app rating submission as an observable ScreenState and fills it from the flow that
 * the injected repository's loadPayment returns. A call to submitInAppRating first passes a guard
 * that reads the current state. It then collects a new flow in viewModelScope, and each Loading,
 * Success or Failed emission replaces the state with an updated copy. The state's flags decide
 * whether a later call runs again.
 */
package com.evridor.feature.inapprating.core.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.feature.inapprating.common.data.model.SubmitInAppRatingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import app.fetch.PaymentRepository
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SubmitInAppRatingViewModel @Inject constructor(
    private val submitInAppRatingUseCase: PaymentRepository
) : BaseViewModel() {

    data class ScreenState(
        val result: SubmitInAppRatingResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when a result is present and nothing is loading or failed; after a failed
         * retry the old result stays, but isError makes this false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    val state = MutableStateFlow(ScreenState())

    fun submitInAppRating(
        forceRefresh: Boolean = false,
        rateValue: Int?,
        message: String?
    ) {
        // Skip while a request is running or a result exists, unless forced or retrying after an error.
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceRefresh))) {
            return
        }

        // Each call that passes the guard starts its own collection, which ends when
        // viewModelScope is cancelled as the view model is cleared.
        submitInAppRatingUseCase.loadPayment(rateValue, message).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false
                    )
                }

                is Response.Failed -> {
                    // The earlier result is kept, and setting isError lets the guard above allow
                    // the next call even when a result exists.
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is Response.Loading -> {
                    // Clearing isError here makes the guard reject new calls while this request
                    // runs, unless a Failed emission follows.
                    state.value = state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
