/*
 * Runs a limited user-to-user transfer for a bottom sheet and publishes its progress as a single
 * ScreenState flow. transferToUserWithLimit collects the use case's Resource flow in
 * viewModelScope and turns each emission into status, result and serverInternalError. The UI only
 * observes state, because its setter is private to this class.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.SmartTransferToUserRequestModel
import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.domain.usecase.smartTransfer.TransferToUserWithLimitUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferContactInfoBottomSheetViewModel(
    private val transferToUserWithLimitUseCase: TransferToUserWithLimitUseCase
) : ViewModel() {

    /**
     * Each emission replaces the value with a copy(), so readers only ever see one immutable
     * ScreenState at a time.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun transferToUserWithLimit(request: SmartTransferToUserRequestModel, force: Boolean) {
        // A failed call may always be retried. Otherwise nothing runs while the status is LOADING,
        // and once a result exists the call repeats only when force is true. For example, status
        // SUCCESS with a stored result and force=false is skipped.
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
        ) {
            transferToUserWithLimitUseCase(request)
                .onEach {
                    when (it) {
                        is Resource.Error -> {
                            // Only an error that carries a ServerErrorEvent records it. Any other
                            // error just sets FAILURE and keeps whatever serverInternalError was
                            // stored earlier.
                            if (it.data is ServerErrorEvent) {
                                state.value = state.value.copy(
                                    status = CallStatus.FAILURE,
                                    serverInternalError = it.data
                                )
                            } else {
                                state.value = state.value.copy(status = CallStatus.FAILURE)
                            }
                        }
                        is Resource.Loading -> state.value = state.value.copy(status = CallStatus.LOADING)
                        is Resource.Success -> {
                            state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: TransferToUserWithLimitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val serverInternalError: ServerErrorEvent? = null
    )
}
