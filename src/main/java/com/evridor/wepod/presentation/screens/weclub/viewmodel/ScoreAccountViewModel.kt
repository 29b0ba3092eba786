/*
 * Keeps the score account screen state in a StateFlow and fills it from the use case's flow,
 * turning each emitted Resource into a status and, on success, the response. getScoreAccount
 * checks the current state inside a coroutine before it starts a new collection. reset puts back
 * the default state with no result and status NOTHING, so the next call loads again.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.domain.usecase.weclub.GetScoreAccountUseCase
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScoreAccountViewModel(
    private val getScoreAccountUseCase: GetScoreAccountUseCase
) : ViewModel() {

    /**
     * getState hands out this mutable flow itself, so any caller can read it and also write it.
     */
    private val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState() = state

    fun reset() {
        state.value = ScreenState()
    }

    /**
     * With status SUCCESS and a result already held, a call without force does nothing, while
     * force = true reloads it.
     */
    fun getScoreAccount(force: Boolean = false) {
        viewModelScope.launch {
            // Reload after a failure, or when nothing is loading and there is no result yet (or a reload is forced)
            if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING
                        && (state.value.result == null || force))
            ) {
                // Each call that passes the check starts its own collection in viewModelScope, and
                // that collection runs until the scope is cancelled.
                getScoreAccountUseCase().onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                status = CallStatus.SUCCESS,
                                result = result.data
                            )
                        }
                        is Resource.Error -> {
                            // The copy keeps any earlier result, so old data stays in the state
                            // alongside the FAILURE status.
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE,

                                )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    data class ScreenState(
        val result: ScoreAccountResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
