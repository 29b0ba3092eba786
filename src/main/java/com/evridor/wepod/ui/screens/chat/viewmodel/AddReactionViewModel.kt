/*
 * Runs add-reaction requests in viewModelScope and records them in a ScreenState. The state is
 * held as Compose state read through getState, with a LiveData copy. addReaction moves the status
 * to LOADING, then to SUCCESS with the response or to FAILURE. It pushes each new state into the
 * LiveData right after setState.
 */
package com.evridor.wepod.ui.screens.chat.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.repository.AddReactionRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddReactionViewModel(private val repository: AddReactionRepository) :
    ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    private var liveState = MutableLiveData(ScreenState())

    fun addReaction(force: Boolean, messageId: Long, reactionId: Long, reaction: Int) {
        viewModelScope.launch {
            // A request runs after a FAILURE, or when no request is loading and either there is no
            // result or force is true. For example, with SUCCESS and a stored result, force=false
            // does nothing. While LOADING, every call is ignored, even with force.
            if (getState().status == CallStatus.FAILURE || (getState().status != CallStatus.LOADING && (getState().result == null || force))) {
                setState(getState().copy(status = CallStatus.LOADING))
                getLiveState().value = getState()
                repository.addReaction(messageId, reactionId, reaction)
                    .catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                        getLiveState().value = getState()
                    }
                    .collect {
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                        getLiveState().value = getState()
                    }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun getLiveState(): MutableLiveData<ScreenState> {
        return liveState
    }

    fun setState(value: ScreenState) {
        state.value = value
    }

    data class ScreenState(
        val result: AddReactionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
