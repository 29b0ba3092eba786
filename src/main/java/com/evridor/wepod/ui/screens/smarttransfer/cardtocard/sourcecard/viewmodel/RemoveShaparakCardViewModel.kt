/*
 * Tracks one card-removal request with the same LOADING, SUCCESS and FAILURE flow as the
 * enrollment model. The result is untyped, and `reset` clears the state so the model can be reused
 * for another removal.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository.RemoveShaparakCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RemoveShaparakCardViewModel(private val repository: RemoveShaparakCardRepository) :
    ViewModel() {

    var screenState by mutableStateOf(
        ScreenState()
    )

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * This returns the state to NOTHING with a null result. Without it, a SUCCESS for one id
     * blocks `call` for another id unless `forceLoad` is true.
     */
    fun reset() {
        screenState = ScreenState()
    }

    fun call(id: String, forceLoad: Boolean = false) {
        viewModelScope.launch() {
            // A failed call is always retried; otherwise only when idle and there is no result yet or a reload is forced
            if (screenState.status == CallStatus.FAILURE || screenState.status != CallStatus.LOADING && (screenState.result == null || forceLoad)) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.call(id)
                    .catch {
                        // On failure, the status becomes FAILURE but an earlier result is kept, so
                        // the next `call`, for this id or any other, runs again.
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
