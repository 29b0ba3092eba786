/*
 * Loads contract event details for an id through a use case and publishes progress and the loaded
 * data as one observable ScreenState. getContractDetailEventInfo checks the current state to guard
 * against repeat requests, then collects the use case's flow in viewModelScope and maps each
 * emission to a new status. There is no reset, so once a result is loaded, later calls only run
 * with forceCall or after a failure.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import com.evridor.wepod.domain.usecase.loan.GetContractDetailEventInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreditCardSingleOfferContractMoreDetailsScreenViewModel(
    private val getContractDetailEventInfoUseCase: GetContractDetailEventInfoUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getContractDetailEventInfo(
        forceCall: Boolean = false,
        id: Long,
        provinceId: Long? = null,
        isCash: Int,
    ) {
        // The guard has the same order as the other screens: a failure always retries, and LOADING
        // blocks even a forced call.
        if (state.value.status != CallStatus.FAILURE && (state.value.status == CallStatus.LOADING || (state.value.result != null && !forceCall))) return
        val flow = getContractDetailEventInfoUseCase(id, provinceId, isCash)

        flow.onEach {
            when (it) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        status = CallStatus.SUCCESS
                    )
                }
                is Resource2.Error -> {
                    // Only the status changes on Error, so a result from an earlier success stays
                    // in state; isFailure is then true while result is still non-null.
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: ContractDetailEventInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        val isLoading: Boolean
            get() = status == CallStatus.LOADING
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS

        val isFailure: Boolean
            get() = status == CallStatus.FAILURE

    }
}
