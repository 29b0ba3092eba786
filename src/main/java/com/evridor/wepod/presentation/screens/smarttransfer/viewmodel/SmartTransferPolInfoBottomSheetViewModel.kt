/*
 * Runs a transfer through PolTransferUseCase and mirrors each emitted Resource into a
 * MutableStateFlow of ScreenState, which getState exposes. polTransfer decides whether a new
 * request may start, then collects the use case's flow in viewModelScope. Each emission replaces
 * the whole state through copy, so status, result and server error always change together.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.PolTransferUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPolInfoBottomSheetViewModel(
    private val polTransferUseCase: PolTransferUseCase
) : ViewModel() {
    private var state = MutableStateFlow(ScreenState())
    /**
     * Returns the MutableStateFlow itself, so callers can also write to the state.
     */
    fun getState() = state
    fun polTransfer(
        sourceIBAN: String?,
        amount: Long,
        destIBAN: String,
        sourceType: Int,
        destName: String?,
        description: String?,
        destBankId: Int?,
        force: Boolean = false
    ) {
        // A request starts after a FAILURE, or when not LOADING and either no result is held or
        // force is true. For example, a SUCCESS holding a result with force false is skipped, and
        // a LOADING state never starts a second call.
        if (state.value.status == CallStatus.FAILURE ||
            (
                state.value.status != CallStatus.LOADING
                    && (state.value.result == null || force)
                )
        ) {
            polTransferUseCase.invoke(
                sourceIBAN,
                amount,
                destIBAN,
                sourceType,
                destName,
                description?.takeIf { it.isNotEmpty() }, //if description was not null or empty we pass it to use case
                destBankId
            ).onEach {
                when (it) {
                    is Resource.Success -> {
                        // If the data is not a PolTransferResponse, the cast leaves result null
                        // while the status is still SUCCESS, so a later call passes the gate
                        // without force.
                        state.value = state.value.copy(
                            result = it.data as? PolTransferResponse,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // Keeps the payload only when it is a ServerErrorEvent; otherwise it
                        // clears any error left from an earlier failure.
                        if (it.data is ServerErrorEvent) {
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE,
                                serverInternalError = it.data
                            )
                        } else {
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE,
                                serverInternalError = null
                            )
                        }
                    }
                    is Resource.Loading -> {
                        // Keeps the previous result and error while loading.
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: PolTransferResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val serverInternalError: ServerErrorEvent? = null
    )
}
