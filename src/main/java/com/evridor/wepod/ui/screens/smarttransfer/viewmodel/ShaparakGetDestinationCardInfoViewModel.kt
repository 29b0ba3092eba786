/*
 * Fetches destination card info from the repository and exposes the outcome as Compose-observable
 * screen state. The call method checks the current status and cached result to decide whether to
 * start a request. It then sets LOADING, and moves to SUCCESS with each emitted response or to
 * FAILURE if the flow throws. The reset method returns to the initial NOTHING state with no
 * result.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.ShaparakGetDestinationCardInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShaparakGetDestinationCardInfoViewModel(
    private val repository: ShaparakGetDestinationCardInfoRepository,
) : ViewModel() {

    data class ScreenState(
        val result: ShaparakDestinationCardInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    /**
     * Each update assigns a new copy rather than mutating, so Compose readers see every change.
     */
    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        screenState = ScreenState()
    }

    fun call(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        forceUpdate: Boolean = false,
    ) {
        // Example: with a result and SUCCESS, forceUpdate false does nothing and true reloads; a
        // second call while LOADING is skipped.
        viewModelScope.launch {
            // Retry after a failure; otherwise only when not already loading and nothing is cached or a refresh is forced
            if (
                screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING &&
                        (screenState.result == null || forceUpdate))
            ) {
                screenState = screenState.copy(
                    status = CallStatus.LOADING
                )
                repository.getDestinationCardInfo(
                    sourceCardId,
                    destinationPan,
                    amount
                )
                    .catch {
                        // Only status changes, so a result from an earlier success stays in state
                        // after a failure.
                        screenState = screenState.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        // Each emission replaces the result, and collectLatest cancels handling of
                        // an older value when a newer one arrives.
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS,
                        )
                    }
            }
        }
    }

}
