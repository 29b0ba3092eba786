/*
 * Loads installments through the injected list use case and exposes them with a call status as a
 * state flow. getInstallments decides from the current status whether to fetch, then collects the
 * use case's flow in viewModelScope and writes each Response into the state.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.InstallmentModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.ListDataSourceUseCase

@HiltViewModel
class ContractLoanInstallmentsScreenViewModel @Inject constructor(
    private val getInstallmentsUseCase: ListDataSourceUseCase,
) : ViewModel() {

    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val state = _state

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: List<InstallmentModel> = listOf()
    ) {
        val isLoading get() = status == CallStatus.LOADING
        val isSuccess get() = status == CallStatus.SUCCESS
        val isFailure get() = status == CallStatus.FAILURE
    }

    fun getInstallments(
        force: Boolean,
        spareCounter: Long?
    ) {
        // Fetches only after a failure, or when forced while not loading; from the initial NOTHING
        // state, force false returns at once, so the first load needs force true.
        if (state.value.status != CallStatus.FAILURE && (state.value.status == CallStatus.LOADING || !force)) return
        val flow = getInstallmentsUseCase.fetch(spareCounter)
        viewModelScope.launch {
            flow.collect { response ->
                when (response) {
                    is Response.Failed -> _state.value = state.value.copy(status = CallStatus.FAILURE)
                    is Response.Loading -> _state.value = state.value.copy(status = CallStatus.LOADING)
                    is Response.Success -> {
                        // A null payload becomes an empty list, so result is never null.
                        _state.value =
                            state.value.copy(status = CallStatus.SUCCESS, result = response.data ?: emptyList())
                    }
                }
            }
        }
    }
}
