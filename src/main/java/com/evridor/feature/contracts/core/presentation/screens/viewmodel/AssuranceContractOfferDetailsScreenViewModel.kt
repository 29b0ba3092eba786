/*
 * Runs a credit usage validation for an amount and an optional deferred day, and keeps the outcome
 * in a ScreenState flow for the offer details screen. checkUsageCreditValidation decides from the
 * held status and response whether to call the use case at all. It then collects the use case's
 * Response stream and copies each Loading, Success or Failed emission into the state.
 * isSuccessCheckUsageCreditValidation lets the screen react once a check has succeeded.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.SuggestedContractsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.CheckUsageCreditValidationUseCase

@HiltViewModel
class AssuranceContractOfferDetailsScreenViewModel @Inject constructor(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase,
) : ViewModel() {

    data class ScreenState(
        var suggestedContractsResult: SuggestedContractsResponse? = null,
        var suggestedContractsStatus: CallStatus = CallStatus.NOTHING,
        var checkUsageCreditValidationResponse: Any? = null,
        var checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * Reads only the status, so a new check in progress makes this false even while an earlier
         * response is still held.
         */
        fun isSuccessCheckUsageCreditValidation(): Boolean =
            checkUsageCreditValidationStatus == CallStatus.SUCCESS
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Example: a first call, with status NOTHING and no response, runs even with forceRefresh
     * false; after a success with data, a repeat call with forceRefresh false is skipped, and with
     * forceRefresh true it runs again.
     */
    fun checkUsageCreditValidation(forceRefresh: Boolean, amount: Long, deferredDay: Long?) {
        // Skip while loading, or when a response is already held and no refresh is forced
        if ((state.value.checkUsageCreditValidationStatus != CallStatus.FAILURE)
            && ((state.value.checkUsageCreditValidationStatus == CallStatus.LOADING)
                    || (state.value.checkUsageCreditValidationResponse != null && forceRefresh.not()))
        ) return

        viewModelScope.launch {
            checkUsageCreditValidationUseCase(amount, deferredDay).collect { result ->
                when (result) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.LOADING
                        )
                    }

                    is Response.Success -> {
                        // A Success with null data leaves the response null, so the next call is
                        // not skipped even without forceRefresh.
                        state.value = state.value.copy(
                            checkUsageCreditValidationResponse = result.data,
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS,
                        )
                    }

                    is Response.Failed -> {
                        // The earlier response stays in place, and FAILURE lets the next call
                        // through whatever forceRefresh is.
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.FAILURE
                        )
                    }
                }
            }
        }
    }
}
