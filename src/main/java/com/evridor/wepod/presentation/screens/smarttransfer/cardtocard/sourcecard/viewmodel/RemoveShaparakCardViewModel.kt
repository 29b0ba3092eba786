/*
 * Runs a card-removal request and exposes its progress as Compose state. removeCard marks the
 * state LOADING, then collects the repository flow for the id: each emitted value is stored with
 * SUCCESS, and an upstream error sets FAILURE. reset restores the defaults so the next call passes
 * the guard.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository.RemoveShaparakCardRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RemoveShaparakCardViewModel(
    private val repository: RemoveShaparakCardRepository,
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * The cached result is not tied to id: after a success, a call with another id is skipped
     * unless it is forced or reset ran first.
     */
    fun removeCard(id: String, isForcedToRefresh: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise call only when idle and no result is cached or a refresh is forced
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (state.result == null || isForcedToRefresh)
            ) {
                state = state.copy(
                    status = CallStatus.LOADING
                )
                repository.call(id)
                    .catch {
                        // Errors are caught here so they do not end the coroutine, and any earlier
                        // result is kept.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    fun reset() {
        state = ScreenState()
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
