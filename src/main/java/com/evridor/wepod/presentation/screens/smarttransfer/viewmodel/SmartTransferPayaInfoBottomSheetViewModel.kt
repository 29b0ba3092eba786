/*
 * Requests a settlement by tool id from a bottom sheet and publishes the outcome as a ScreenState
 * flow. requestSettlementByToolId collects the use case's Resource flow in viewModelScope. It
 * folds each Loading, Error or Success emission into status, result and serverInternalError
 * through copy().
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.domain.usecase.smartTransfer.RequestSettlementByToolIdUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPayaInfoBottomSheetViewModel(private val requestSettlementByToolIdUseCase: RequestSettlementByToolIdUseCase) :
    ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Because force defaults to false, a plain call runs only when there is no result yet or the
     * last attempt failed, and it is ignored while the status is LOADING. Pass true to send the
     * request again after a success.
     */
    fun requestSettlementByToolId(request: CashWithDrawalRequestModel, force: Boolean = false) {
        if (state.value.status == CallStatus.FAILURE
            || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
        ) {
            requestSettlementByToolIdUseCase(request)
                .onEach {
                    when (it) {
                        is Resource.Error -> {
                            // A ServerErrorEvent payload is stored for the UI. Any other error
                            // leaves serverInternalError as it was.
                            if (it.data is ServerErrorEvent) {
                                state.value =
                                    state.value.copy(
                                        status = CallStatus.FAILURE,
                                        serverInternalError = it.data
                                    )
                            } else {
                                state.value = state.value.copy(status = CallStatus.FAILURE)
                            }
                        }

                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING
                            )
                        }

                        is Resource.Success -> {
                            // With the as? cast, a Success payload of another type gives a null
                            // result under status SUCCESS. The next unforced call is then not
                            // blocked by the guard, because result is still null.
                            state.value = state.value.copy(
                                result = it.data as? CashWithdrawalResponseModel,
                                status = CallStatus.SUCCESS
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: CashWithdrawalResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val serverInternalError: ServerErrorEvent? = null,
    )
}
