/*
 * Sends a request to replace a reaction on a chat message and tracks its progress as a
 * ScreenState. The state is held in a Compose state and copied into a LiveData. call launches on
 * viewModelScope and sets the status to LOADING. It then collects the repository flow and stores
 * the emitted response with SUCCESS, or sets FAILURE from the catch step. Each change is written
 * to the Compose state first and then copied into liveState, so both observers see the same
 * sequence.
 */
package com.evridor.wepod.ui.screens.chat.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.repository.ReplaceReactionRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReplaceReactionViewModel(private val repository: ReplaceReactionRepository) : ViewModel() {
    data class ScreenState(
        val result: ReplaceReactionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    private val state = mutableStateOf(ScreenState())
    /**
     * LiveData copy of state for observers. It is updated only inside call, never by setState.
     */
    val liveState = MutableLiveData(ScreenState())

    /**
     * force matters only when idle with a result already held. For example, with status SUCCESS
     * and a stored result, force false does nothing and force true reloads.
     */
    fun call(force: Boolean,threadId: Long,messageId: Long, reaction: Int, index:Int) {
        viewModelScope.launch {
            // Retry after a failure, otherwise only start when idle and there is no result yet or a reload is forced
            if (getState().status == CallStatus.FAILURE || getState().status != CallStatus.LOADING && (getState().result == null || force)) {
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                liveState.value = getState()
                repository.replaceReaction(threadId, messageId, index)
                    .catch {
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                        liveState.value = getState()
                    }
                    .collectLatest {
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                        liveState.value = getState()
                    }

            }
        }
    }
}
