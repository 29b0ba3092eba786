/*
 * Loads the whole installment list for a contract as a flow of loading, success and error events,
 * and mirrors each event into one observable screen state. getInstallments first checks the
 * current status and the retry flag to decide whether a request may start. It then collects the
 * use case flow in the view model scope.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.loan.GetInstallmentsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractLoanInstallmentsScreenViewModel(
    private val useCase: GetInstallmentsUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * For example, from the initial NOTHING status a call with retry false returns at once. After
     * FAILURE every call loads again, and while LOADING every call is refused.
     */
    fun getInstallments(retry: Boolean, id: Long?) {
        // Load only after a failure, or when asked to and nothing is loading yet
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || !retry)
        ) {
            return
        }
        useCase.fetchInstallments(id).onEach {
            when (it) {
                is Resource2.Loading -> {
                    state.value = state.value.copy(status = CallStatus.LOADING)
                }
                is Resource2.Success -> {
                    // A null payload becomes an empty list.
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data ?: listOf()
                    )
                }
                is Resource2.Error -> {
                    // The previously loaded result is kept, and only the status changes.
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: List<InstallmentsResponse> = listOf()
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
        val isLoading: Boolean
            get() = status == CallStatus.LOADING
        val isFailure: Boolean
            get() = status == CallStatus.FAILURE
    }
}
