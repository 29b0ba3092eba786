/*
 * Sends an unmute request for a chat thread and keeps its progress in a Compose-observable
 * ScreenState. call launches on viewModelScope and sets LOADING. It then collects the repository
 * flow, storing the emitted ResultMute with SUCCESS, or switching to FAILURE if the flow throws.
 * The guard in call skips the request while the status is LOADING.
 */
package com.evridor.wepod.ui.screens.chat.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.repository.UnMuteRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.model.ResultMute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UnMuteViewModel(private val repository: UnMuteRepository) : ViewModel() {
    data class ScreenState(
        val result: ResultMute? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    private val state = mutableStateOf(ScreenState())

    fun call(force: Boolean,threadId: Long) {
        viewModelScope.launch {
            // Retry after a failure, otherwise only start when idle and there is no result yet or a reload is forced
            if (getState().status == CallStatus.FAILURE || getState().status != CallStatus.LOADING && (getState().result == null || force)) {
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                repository.unmute(threadId)
                    .catch {
                        // A failure keeps any earlier result. Because the status is now FAILURE,
                        // the next call retries whatever force is.
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }
                    .collectLatest {
                        // Each emission replaces result, and collectLatest drops handling of an
                        // older value when a newer one arrives.
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }
}
