/*
 * Saves a sheba number with a name to the destination book from a receipt screen and tracks the
 * call in a ScreenState flow. addDestinationSheba collects the use case's Resource flow in
 * viewModelScope and maps it to status and result. reset() returns the screen to its initial
 * state.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationShebaUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPayaReceiptViewModel(private val addDestinationShebaUseCase: AddDestinationShebaUseCase) :
    ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    fun addDestinationSheba(sheba: String, name: String, force: Boolean) {
        // Same guard as the other flows: the call retries after FAILURE, is skipped while LOADING,
        // and repeats after a stored result only when force is true.
        if (state.value.status == CallStatus.FAILURE
            || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
        ) {
            addDestinationShebaUseCase.addDestinationSheba(sheba, name).onEach {
                when (it) {
                    is Resource.Error -> {
                        // Errors keep no payload here; only the status changes.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        state.value =
                            state.value.copy(status = CallStatus.LOADING)
                    }
                    is Resource.Success -> {
                        state.value =
                            state.value.copy(
                                result = it.data,
                                status = CallStatus.SUCCESS
                            )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun reset() {
        // Fresh defaults give status NOTHING and a null result, so the next call passes the guard
        // without force.
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: ShebaBookResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
