/*
 * Runs a remove-reaction request and keeps its result and status in two places: a Compose state
 * and a LiveData. call uses the same guard as the other call-status view models, then collects the
 * repository flow. It writes LOADING, then SUCCESS with the response or FAILURE on an error. After
 * each of these writes it copies the Compose value into the LiveData, so both holders show the
 * same steps of a call.
 */
package com.evridor.wepod.ui.screens.chat.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.repository.RemoveReactionRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RemoveReactionViewModel(private val repository: RemoveReactionRepository) : ViewModel() {
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    /**
     * Filled only inside call, each time right after setState, so observers get the same
     * ScreenState objects as the Compose state.
     */
    private var liveState: MutableLiveData<ScreenState> = MutableLiveData(ScreenState())

    data class ScreenState(
        val result: RemoveReactionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(
        force: Boolean = false,
        reactionId: Long,
        threadId: Long,
        index: Int
    ) {
        viewModelScope.launch {
            // With status SUCCESS and a stored response, the request repeats only if force is
            // true. A LOADING status blocks a new request unless the last status was FAILURE.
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
                // Copied before the flow starts so LiveData observers see LOADING too.
                liveState.value = state.value
                repository.removeReaction(
                    reactionId = reactionId,
                    threadId = threadId
                )
                    .catch {
                        // The status becomes FAILURE and any earlier response stays in result.
                        setState(
                            state.value.copy(
                                status = CallStatus.FAILURE
                            )
                        )
                        liveState.value = state.value
                    }
                    .collect {
                        setState(
                            state.value.copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                        liveState.value = state.value
                    }

            }
        }
    }

    fun getState(): ScreenState = state.value
    /**
     * Returns the live object itself, not a read-only view.
     */
    fun getLiveState(): MutableLiveData<ScreenState> = liveState

    /**
     * Writes only the Compose state. The LiveData changes only when call copies this value across.
     */
    fun setState(value: ScreenState) {
        state.value = value
    }
}
