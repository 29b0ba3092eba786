/*
 * Mutes the item with the given id through MuteRepository and keeps the outcome in a Compose state
 * holder, so composables that read getState recompose when it changes. call checks the current
 * state inside a coroutine, marks it LOADING, and then collects the repository flow.
 */
package com.evridor.wepod.presentation.screens.chat.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.chat.repository.MuteRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.model.ResultMute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MuteViewModel(
    private val repository: MuteRepository
) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ResultMute? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean, id: Long) {
        viewModelScope.launch {
            // The call proceeds after a FAILURE, or when the status is not LOADING and either no
            // result exists or force is true.
            if (
                (getState().status == CallStatus.FAILURE) or
                (getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                // Because LOADING is written before mute starts, a later call that arrives while
                // this collection is running fails the gate.
                setState(
                    getState().copy(status = CallStatus.LOADING)
                )

                repository.mute(id)
                    .catch {
                        setState(
                            getState().copy(status = CallStatus.FAILURE)
                        )
                    }
                    .collect {
                        // Each emitted ResultMute overwrites the last one and marks the call
                        // SUCCESS.
                        setState(
                            getState().copy(result = it, status = CallStatus.SUCCESS)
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
