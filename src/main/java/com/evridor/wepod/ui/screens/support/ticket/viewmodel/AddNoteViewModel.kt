/*
 * Sends a note with its attachment hash codes to a ticket through the repository and keeps the
 * outcome as screen state held in a Compose mutableStateOf. call launches a coroutine that sets
 * LOADING, then stores each value the repository's flow emits as the result with SUCCESS, or sets
 * FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.support.ticket.repository.AddNoteRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AddNoteViewModel(
    private val repository: AddNoteRepository,
) : ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    private val _state = mutableStateOf(ScreenState())

    fun getState() = _state.value
    fun setState(screenState: ScreenState) {
        _state.value = screenState
    }

    fun call(
        force: Boolean,
        ticketId: Long,
        description: String,
        attachmentHashCodes: List<String>,
    ) {
        viewModelScope.launch {
            // Retry after a failure, or start when idle and either nothing is loaded yet or a reload is forced
            if (
                getState().status == CallStatus.FAILURE
                ||
                ((getState().status != CallStatus.LOADING) && (getState().result == null || force))
            ) {
                // Set before collecting, so a later call that sees LOADING is skipped by the guard
                // above.
                setState(getState().copy(status = CallStatus.LOADING))
                repository
                    .addNote(ticketId, description, attachmentHashCodes)
                    .catch {
                        // Only status changes and the earlier result is kept; FAILURE lets the
                        // next call retry even without force.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collect {
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            }
        }
    }

}
