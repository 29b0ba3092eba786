/*
 * Sends a transfer-to-user request through the repository and holds the response and call status
 * in Compose state, which is read through getState. It uses the same guard as the transfer type
 * list: a call runs after a FAILURE, or when the status is not LOADING and either no response is
 * stored or force is set.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.TransferToUserWithLimitRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TransferToUserWithLimitViewModel(
    private val repository: TransferToUserWithLimitRepository
) : ViewModel() {
    private val state = mutableStateOf(ScreenState())

    fun call(request: SmartTransferToUserRequestModel, force: Boolean) {
        viewModelScope.launch {
            if (state.value.status == CallStatus.FAILURE ||
                state.value.status != CallStatus.LOADING &&
                (state.value.result == null || force)
            ) {
                // LOADING is set before the request, so a later call made while this request runs
                // fails the guard instead of sending the transfer again.
                setState(state.value.copy(status = CallStatus.LOADING))
                repository
                    .transferToUser(
                        request = request
                    )
                    .catch {
                        // An error keeps any earlier response and only sets FAILURE, which lets
                        // the next call retry regardless of force.
                        setState(state.value.copy(status = CallStatus.FAILURE))
                    }
                    .collect { result ->
                        setState(
                            state.value.copy(result = result, status = CallStatus.SUCCESS),
                        )
                    }
            }
        }
    }


    data class ScreenState(
        val result: TransferToUserWithLimitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

}
