/*
 * Loads income-received contract info for a user via GetIncomeReceivedContractInfoUseCase and
 * exposes it as a ScreenState flow. getIncomeReceivedContractInfo decides whether to request,
 * collects the use case's Resource stream in viewModelScope and turns each emission into a status
 * change. hasUserLoanAmount is derived from both the status and the stored result.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.domain.usecase.loan.GetIncomeReceivedContractInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IncomeReceivedContractInfoViewModel(private val getIncomeReceivedContractInfoUseCase: GetIncomeReceivedContractInfoUseCase) :
    ViewModel() {
    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: IncomeReceivedContractInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        // True only in SUCCESS with a positive userLoanAmount, and a null result or amount counts
        // as 0. Example: SUCCESS with amount 0 gives false, and LOADING with a kept amount of 500
        // also gives false.
        val hasUserLoanAmount: Boolean
            get() {
                if (status == CallStatus.SUCCESS) {
                    if ((result?.userLoanAmount ?: 0L) > 0L) return true
                    return false
                }
                return false
            }
        val isLoading: Boolean
            get() = status == CallStatus.LOADING
    }

    /**
     * Takes userId first, then forceFetch. A failure retries and LOADING blocks; otherwise it
     * fetches when forced or when no result exists.
     */
    fun getIncomeReceivedContractInfo(userId: Long, forceFetch: Boolean) {
        // Fetch after a failure, or when idle and either forced or nothing has been loaded yet
        if (_state.value.status == CallStatus.FAILURE ||
            (
                _state.value.status != CallStatus.LOADING &&
                    (forceFetch || _state.value.result == null)
                )
        ) {
            getIncomeReceivedContractInfoUseCase(userId).onEach {
                when (it) {
                    is Resource.Loading -> {
                        _state.value = _state.value.copy(status = CallStatus.LOADING)
                    }
                    is Resource.Error -> {
                        // The last result is kept, but hasUserLoanAmount becomes false because the
                        // status is no longer SUCCESS.
                        _state.value = _state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Success -> {
                        _state.value =
                            _state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Hands out the mutable flow directly, so callers can also write the state.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return _state
    }
}
