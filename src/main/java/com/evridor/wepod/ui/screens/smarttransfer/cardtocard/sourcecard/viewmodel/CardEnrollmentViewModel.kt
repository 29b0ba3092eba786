/*
 * Keeps the state of one card enrollment request for a screen and starts that request through the
 * repository. `call` launches in `viewModelScope`, sets the status to LOADING, then collects the
 * repository's flow. Each emitted response replaces the result and sets SUCCESS. An exception in
 * the flow sets FAILURE and keeps any earlier result. Because `screenState` is backed by
 * `mutableStateOf`, Compose readers recompose on every change.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ShaparakCardEnrollmentResponse
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository.CardEnrollmentRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CardEnrollmentViewModel(private val repository: CardEnrollmentRepository) : ViewModel() {

    /**
     * The state is always replaced with a new copy, never mutated in place, so each change is a
     * state write that readers observe.
     */
    var screenState by mutableStateOf(
        ScreenState()
    )

    data class ScreenState(
        val result: ShaparakCardEnrollmentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(transactionId: String, forceLoad: Boolean = false) {
        viewModelScope.launch() {
            // A failed call is always retried; otherwise only when idle and there is no result yet or a reload is forced
            if (screenState.status == CallStatus.FAILURE || screenState.status != CallStatus.LOADING && (screenState.result == null || forceLoad)) {
                // This is set before collecting starts, so a later `call` that arrives while this
                // request runs sees LOADING and does nothing.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.call(transactionId)
                    .catch {
                        // Only the status changes here. An earlier result stays, and FAILURE lets
                        // the next `call` run even though a result exists.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        screenState =
                            screenState.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
