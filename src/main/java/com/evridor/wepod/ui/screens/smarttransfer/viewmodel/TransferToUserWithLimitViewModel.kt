/*
 * Sends a transfer-to-user request through the repository's flow and mirrors the outcome in a
 * Compose-observable ScreenState, moving from LOADING to SUCCESS with the response or to FAILURE
 * when the flow throws.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.ui.screens.smarttransfer.repository.TransferToUserWithLimitRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TransferToUserWithLimitViewModel(private val repository: TransferToUserWithLimitRepository) :
    ViewModel() {

    data class ScreenState(
        val result: TransferToUserWithLimitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var screenState by mutableStateOf(ScreenState())

    fun call(request: SmartTransferToUserRequestModel, changeState: Boolean) {
        viewModelScope.launch {
            // Because LOADING is set before collecting, a second call during an active request
            // fails this check; after FAILURE a retry always proceeds, while a stored response is
            // re-requested only when changeState is true.
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (screenState.result == null || changeState))) {
                screenState = screenState.copy(status = CallStatus.LOADING)

                repository.transferToUser(request).catch {
                    // Only the status changes here, so a response from an earlier success stays in
                    // result beside FAILURE.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
