/*
 * Removes a reaction from a message through RemoveReactionUseCase and mirrors the call's progress
 * in a StateFlow of ScreenState. removeReaction checks the current state and then collects the use
 * case's Resource flow in viewModelScope. Each Loading, Success or Error emission becomes a copied
 * state, which callers observe through getState.
 */
package com.evridor.wepod.presentation.screens.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.chat.RemoveReactionUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RemoveReactionViewModel(
    private val removeReactionUseCase: RemoveReactionUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: RemoveReactionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Returns the flow object itself rather than a read-only view.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun removeReaction(force: Boolean, threadId: Long, messageId: Long) {
        // This is the same gate as in adding a reaction. The call runs after a FAILURE, or when
        // the status is not LOADING and either nothing is stored or force is true. For example,
        // NOTHING with a null result runs the call, and LOADING without a failure skips it.
        if (
            (state.value.status == CallStatus.FAILURE) or
            (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
        ) {
            // Collection is bound to viewModelScope and stops when the ViewModel is cleared.
            removeReactionUseCase.invoke(threadId, messageId).onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value =
                            state.value.copy(
                                result = it.data,
                                status = CallStatus.SUCCESS
                            )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }

                    is Resource.Error -> {
                        // The status alone changes, so a response from an earlier success remains
                        // in result.
                        state.value =
                            state.value.copy(
                                status = CallStatus.FAILURE
                            )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
