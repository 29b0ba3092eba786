/*
 * Sends a card renewal request and keeps its progress in screenState, which Compose reads. call
 * launches the repository flow in viewModelScope, sets LOADING, then SUCCESS with each emitted
 * response, or FAILURE if the flow throws. A new request starts only after a failure, or when
 * nothing is loading and there is either no result yet or force is true.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.RequestCardRenewalRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestCardRenewalViewModel(private val repository: RequestCardRenewalRepository):ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    fun call(requestReason: String, force: Boolean) {
        viewModelScope.launch {
            // && binds before ||. For example, after SUCCESS with a result, force=false skips the
            // call and force=true repeats it. While LOADING, nothing new starts.
            if (screenState.status==CallStatus.FAILURE || screenState.status != CallStatus.LOADING && (screenState.result == null || force)) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.requestRenewal(requestReason)
                    .catch {
                        // A failure keeps any earlier result, so only status shows that this
                        // attempt failed.
                        screenState =
                            screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
    data class ScreenState(
        val result: RequestRePrintCardResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
