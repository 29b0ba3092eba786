/*
 * Loads event details for a contract and keeps the loaded model and the call status in a single
 * StateFlow of ScreenState, returned by getState. getContractDetailEventInfo checks the current
 * status and result to skip redundant requests. It then collects the use case's Resource flow in
 * viewModelScope and writes each emission back as a new copy of the state.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import com.evridor.wepod.domain.usecase.loan.GetContractDetailEventInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractOfferMoreDetailsScreenViewModel(
    private val getContractDetailEventInfoUseCase: GetContractDetailEventInfoUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState()
    )

    data class ScreenState(
        val result: ContractDetailEventInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        // isSuccess, isFailure and isLoading are each true for exactly one status, so NOTHING
        // makes all three false.
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
        val isFailure: Boolean
            get() = status == CallStatus.FAILURE
        val isLoading: Boolean
            get() = status == CallStatus.LOADING
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun getContractDetailEventInfo(
        force: Boolean = false,
        contractId: Long,
        eventId: Long? = null,
        type: Int
    ) {
        // A failed call is always retried, a running one is never duplicated, and an existing
        // result is reloaded only when force is true.
        with(state.value) {
            when {
                status == CallStatus.FAILURE -> Unit
                status == CallStatus.LOADING -> return
                result != null && !force -> return
            }
        }

        // eventId may be null and is passed on unchanged together with contractId and type.
        getContractDetailEventInfoUseCase.invoke(contractId, eventId, type)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        // An error keeps the last loaded result beside the FAILURE status.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
