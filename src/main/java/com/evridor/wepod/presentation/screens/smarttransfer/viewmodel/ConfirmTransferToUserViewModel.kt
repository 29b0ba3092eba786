/*
 * Sends the transfer-to-user confirmation code through the repository's flow and keeps the
 * request's progress and last response in Compose state for the screen to observe.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.ConfirmTransferToUserRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ConfirmTransferToUserViewModel(private val repository: ConfirmTransferToUserRepository) : ViewModel() {

    data class ScreenState(
        val result: TransferToUserWithLimitResponse? = null, val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Each update builds a new ScreenState with copy. A failure changes only status, so an earlier
     * result stays visible.
     */
    var state by mutableStateOf(ScreenState())

    fun call(code: String, forceRefresh: Boolean) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && // ignore if we're currently loading
                        (state.result == null || forceRefresh)) // do the call if there was no result yet or it's force refreshed
            ) {
                state = state.copy(status = CallStatus.LOADING)

                // catch handles exceptions thrown by the repository flow. After one, no SUCCESS is
                // set and the stored result stays as it was.
                repository.confirmTransferToUser(code).catch {
                    state = state.copy(status = CallStatus.FAILURE)

                }.collectLatest {
                    state = state.copy(
                        result = it, status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

}
