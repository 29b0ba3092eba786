/*
 * Submits a support ticket through the repository and exposes the call's progress as
 * Compose-observable state, so the UI recomposes when the status or result changes. createTicket
 * launches in viewModelScope and sets status to LOADING. It then sets FAILURE if the flow throws,
 * or stores each emitted response with SUCCESS.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.ui.screens.support.ticket.repository.CreateTicketRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreateTicketViewModel(private val repository: CreateTicketRepository) :
    ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    fun createTicket(
        force: Boolean = false,
        subjectId: Int,
        description: String,
        attachmentHashCodes: List<String>
    ) {
        viewModelScope.launch {
            // The call runs after a failure, or when idle and either nothing has been received yet
            // or force is set. A call while LOADING, or after a SUCCESS without force, does
            // nothing.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.createTicket(subjectId, description, attachmentHashCodes)
                    .catch {
                        // The previous result stays in place; only the status changes.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: CreateTicketResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
