package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SingleSource
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for the Income Received Contract Info Screen
 * Handles fetching and providing income received contract information
 */
@HiltViewModel
class IncomeReceivedContractInfoViewModel @Inject constructor(
    private val getIncomeReceivedContractInfoUseCase: SingleSource
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Function to fetch income received contract information
     * @param contractId The income received contract ID
     * @param force Forces the data to be fetched again from the data source
     */
    fun getIncomeReceivedContractInfo(contractId: Long, force: Boolean) {
        // Prevent redundant calls if already loading or success (without force flag)
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || (state.value.result != null && !force))
        ) {
            // Returns while a load is running or a result is cached without force; after FAILURE
            // the fetch always runs again.
            return
        }

        // The collector lives in viewModelScope and writes into the shared state for as long as
        // the flow emits.
        getIncomeReceivedContractInfoUseCase.loadIncomeReceivedContract(contractId).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data as IncomeReceivedContractInfoResponse
                    )
                }

                is Response.Failed -> {
                    // The earlier result survives a failure, which is why hasValidUserLoanAmount
                    // also checks the status.
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Represents the state of the contracts screen
     * @param result Income received contract info fetched from the data source. Null if not fetched
     * @param status Status of the contracts fetching
     */
    data class ScreenState(
        val result: IncomeReceivedContractInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        fun isLoading() = status == CallStatus.LOADING
        /**
         * True only for SUCCESS with an amount above zero. Example: SUCCESS with 0.0 gives false,
         * and FAILURE keeping an earlier 5000.0 also gives false.
         */
        fun hasValidUserLoanAmount() =
            (status == CallStatus.SUCCESS && result?.userLoanAmount != null && result!!.userLoanAmount!! > 0.0)
    }
}
