/*
 * Loads a ticket's attachment hashes and keeps them as screen state with the same guarded LOADING,
 * SUCCESS and FAILURE cycle as the note request. Since call runs in viewModelScope, collection is
 * cancelled when the view model is cleared.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.support.ticket.repository.AttachmentHashesRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AttachmentHashesViewModel(
    private val repository: AttachmentHashesRepository,
) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<String>? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    private val _state = mutableStateOf(ScreenState())

    fun getState() = _state.value
    fun setState(screenState: ScreenState) {
        _state.value = screenState
    }

    /**
     * Example: after a success with a list loaded, call(false, id) does nothing while call(true,
     * id) reloads; ticketId is never compared, so a different id without force also does nothing.
     */
    fun call(force: Boolean, ticketId: Long) {
        viewModelScope.launch {
            // Retry after a failure, or start when idle and either nothing is loaded yet or a reload is forced
            if (
                getState().status == CallStatus.FAILURE
                ||
                ((getState().status != CallStatus.LOADING) && (getState().result == null || force))
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository
                    .loadAttachmentHashes(ticketId)
                    .catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collect {
                        // Each emission replaces the whole list.
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            }
        }
    }

}
