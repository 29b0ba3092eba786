/*
 * Runs a validation use case for a province id and holds the outcome in an observable ScreenState.
 * checkUsageCreditValidation skips the call when the state shows one running or already answered.
 * Otherwise it collects the use case's flow in viewModelScope and maps Success, Error and Loading
 * to state copies. reset clears the state so the check can run again without forceCall.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.loan.CheckUsageCreditValidationUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreditCardSingleOfferHomeScreenViewModel(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun checkUsageCreditValidation(forceCall: Boolean = false, provinceId: Long) {
        if (state.value.status != CallStatus.FAILURE && (state.value.status == CallStatus.LOADING || (state.value.result != null && !forceCall))) return
        val flow = checkUsageCreditValidationUseCase(provinceId)

        flow.onEach {
            when (it) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        status = CallStatus.SUCCESS
                    )
                }
                is Resource2.Error -> {
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                }
                is Resource2.Loading -> {
                    // Loading keeps any earlier result, so a forced re-check still shows the old
                    // result until Success replaces it.
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        state.value = ScreenState()
    }

    /**
     * result is typed Any?, so callers must cast the success data. Only isLoading is derived here;
     * success or failure must be read from status.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {

        val isLoading: Boolean
            get() = status == CallStatus.LOADING
    }
}
