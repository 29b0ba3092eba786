/*
 * Runs a mute request for one thread and keeps its result and progress in a Compose state that the
 * UI reads through getState. call checks the stored status, marks it LOADING, then collects the
 * repository flow. Each emitted value becomes the result with SUCCESS, and a thrown error sets
 * FAILURE.
 */
package com.evridor.wepod.ui.screens.chat.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.repository.MuteRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.model.ResultMute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MuteViewModel(private val repository: MuteRepository) : ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ResultMute? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(
        force: Boolean = false,
        threadId: Long
    ) {
        viewModelScope.launch {
            // Runs after a FAILURE, or when nothing is loading and either no result exists yet or
            // force is set. After a SUCCESS, a plain call does nothing, even for another threadId.
            if (state.value.status == CallStatus.FAILURE
                || (
                        state.value.status != CallStatus.LOADING
                                && (state.value.result == null || force)
                        )
            ) {
                setState(
                    state.value.copy(
                        status = CallStatus.LOADING
                    )
                )

                repository.mute(
                    threadId = threadId
                )
                    .catch {
                        // Only the status changes here, so any result from an earlier success is
                        // kept.
                        setState(
                            state.value.copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }
                    .collect {
                        // Each value the flow emits replaces the stored result.
                        setState(
                            state.value.copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }

            }
        }
    }

    fun getState(): ScreenState = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }
}
