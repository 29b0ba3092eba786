/*
 * Loads suggested contracts for an id and exposes the outcome as one ScreenState in a StateFlow.
 * getSuggestedContracts collects the use case's Resource flow in viewModelScope and maps each
 * emission to a status, storing the data on success. Observers read state. A new load is skipped
 * while one is running, or once a result is held, unless a refresh is forced.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.evridor.wepod.domain.usecase.loan.GetSuggestedContractsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssuranceContractOffersListScreenViewModel(
    private val getSuggestedContractsUseCase: GetSuggestedContractsUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())

    data class ScreenState(
        val suggestedContractsResult: SuggestedContractsResponse? = null,
        val suggestedContractsStatus: CallStatus = CallStatus.NOTHING,
        val checkUsageCreditValidationResponse: Any? = null,
        val checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING
    ) {
        fun isSuccess(): Boolean {
            return suggestedContractsStatus == CallStatus.SUCCESS
        }
    }

    fun getSuggestedContracts(forceRefresh: Boolean, id: Long) {
        // Returns while LOADING. It also returns when a result is held, the last status is not
        // FAILURE and forceRefresh is false. For example, after SUCCESS with forceRefresh false
        // nothing runs, but after FAILURE it fetches again.
        if (state.value.suggestedContractsStatus == CallStatus.LOADING || (state.value.suggestedContractsStatus != CallStatus.FAILURE && state.value.suggestedContractsResult != null && forceRefresh.not()))
            return

        getSuggestedContractsUseCase.invoke(id)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            suggestedContractsResult = result.data,
                            suggestedContractsStatus = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            suggestedContractsStatus = CallStatus.LOADING
                        )
                    }

                    is Resource.Error -> {
                        // Only the status changes, so any earlier result stays in state.
                        state.value = state.value.copy(
                            suggestedContractsStatus = CallStatus.FAILURE
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
