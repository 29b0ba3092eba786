/*
 * Runs a credit usage validation for a loan and exposes its outcome as a ScreenState flow. Each
 * Resource emission from the use case, collected in viewModelScope, becomes a new state, and reset
 * restores the initial state so a fresh request can run.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.loan.CheckUsageCreditValidationUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractIncomeReceivedHomeScreenViewModel(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    fun checkUsageCreditValidation(force: Boolean, loanId: Long) {
        // A failure always lets the call through; otherwise a loading request blocks it, and so
        // does a stored result unless force is true.
        if (_state.value.status != CallStatus.FAILURE)
            if (_state.value.status == CallStatus.LOADING) return
            else if (_state.value.result != null && !force) return

        checkUsageCreditValidationUseCase(loanId).onEach {
            when (it) {
                is Resource.Loading -> {
                    // copy keeps any earlier result while the new request loads.
                    _state.value = _state.value.copy( status = CallStatus.LOADING)
                }
                is Resource.Success -> {
                    _state.value = _state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data
                    )
                }
                is Resource.Error -> {
                    // The old result stays, but FAILURE bypasses the guard, so the next call
                    // retries without force.
                    _state.value = _state.value.copy(status = CallStatus.FAILURE)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        _state.value = ScreenState()
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
        val isLoading: Boolean
            get() = status == CallStatus.LOADING
    }
}
