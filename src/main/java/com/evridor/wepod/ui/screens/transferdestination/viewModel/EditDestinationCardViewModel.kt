/*
 * Sends one card-edit request through the repository and exposes its progress as
 * Compose-observable state. call launches in viewModelScope and checks the current status and
 * result to decide whether to send. It then marks LOADING, and sets SUCCESS with each emitted
 * response or FAILURE if the flow throws; reset clears both, so the next call is sent.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.EditDestinationCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditDestinationCardViewModel(
    private val repository: EditDestinationCardRepository
) : ViewModel() {

    /**
     * Replaced whole through copy on every change, so each assignment notifies composables reading
     * it.
     */
    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(
        id: Long,
        card: String,
        name: String,
        force: Boolean = false
    ) {
        viewModelScope.launch {
            // Parsed as FAILURE || (not LOADING && (no result || force)): a failed call always
            // retries, a running one is never doubled, and after a success with a result a repeat
            // runs only with force=true.
            if (state.status == CallStatus.FAILURE
                || state.status != CallStatus.LOADING
                && (state.result == null || force)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.editCard(id, card, name)
                    .catch {
                        // Only the status changes here; any result from an earlier success stays
                        // in place.
                        state =
                            state.copy(
                                status = CallStatus.FAILURE
                            )
                    }
                    .collectLatest {
                        state =
                            state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: BankCardResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
