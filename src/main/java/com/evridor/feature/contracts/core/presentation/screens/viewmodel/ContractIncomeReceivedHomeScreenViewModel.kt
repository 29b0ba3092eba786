/*
 * Runs a credit validation check through the injected use case and keeps its outcome in a state
 * flow for the screen. checkUsageCreditValidation collects the use case's flow in viewModelScope
 * and turns each Response into a status and, on success, a result; reset returns the state to its
 * defaults.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.CheckUsageCreditValidationUseCase

@HiltViewModel
class ContractIncomeReceivedHomeScreenViewModel @Inject constructor(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccessCheckUsageCreditValidation get() = status == CallStatus.SUCCESS
        val isLoadingCheckUsageCreditValidation get() = status == CallStatus.LOADING
    }

    fun checkUsageCreditValidation(force: Boolean, spareCounter: Long) {
        // Fetches after a failure, or when no call is loading and either no result is stored yet
        // or force is set; for example, SUCCESS with a result and force false skips the call.
        if (state.value.status == CallStatus.FAILURE || ((state.value.status != CallStatus.LOADING && state.value.result == null) || (state.value.status != CallStatus.LOADING && force))) {
            val flow = checkUsageCreditValidationUseCase.fetch(spareCounter)
            viewModelScope.launch {
                flow.collect { response ->
                    when (response) {
                        is Response.Failed -> _state.value = state.value.copy(status = CallStatus.FAILURE)
                        is Response.Loading -> _state.value = state.value.copy(status = CallStatus.LOADING)
                        is Response.Success -> {
                            // Loading and Failed keep the earlier result; only Success replaces
                            // it.
                            _state.value = state.value.copy(result = response.data, status = CallStatus.SUCCESS)
                        }
                    }
                }
            }
        }
    }

    fun reset() {
        // With result back to null, the next call fetches even without force.
        _state.value = ScreenState()
    }
}
