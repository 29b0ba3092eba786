/*
 * Checks whether a loan's credit usage is valid and publishes the outcome as a ScreenState flow.
 * The use case's Resource emissions are collected in viewModelScope and each one replaces the
 * state, and reset returns to the initial state.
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

class ContractIncomeReceivedOffersListScreenViewModel(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    fun checkUsageCreditValidation(force: Boolean, loanId: Long) {
        // For example, status SUCCESS with data and force false returns early, and force true
        // starts a new request; after FAILURE any call proceeds.
        if (_state.value.status != CallStatus.FAILURE)
            if (_state.value.status == CallStatus.LOADING) return
            else if (_state.value.result != null && !force) return

        checkUsageCreditValidationUseCase(loanId).onEach {
            when (it) {
                is Resource.Loading -> {
                    // Only the status changes, so the previous result remains visible while
                    // loading.
                    _state.value = _state.value.copy( status = CallStatus.LOADING)
                }
                is Resource.Success -> {
                    _state.value = _state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data
                    )
                }
                is Resource.Error -> {
                    // The last successful result is kept.
                    _state.value = _state.value.copy(status = CallStatus.FAILURE)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        _state.value = ScreenState()
    }

    /**
     * Starts as NOTHING with a null result, which lets the first call pass the guard.
     */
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
