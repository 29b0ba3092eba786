/*
 * Unmutes a thread through UnMuteRepository and keeps the outcome in a Compose state holder. call
 * launches a coroutine that checks the guard and marks LOADING before collecting. It then records
 * each emitted ResultMute as SUCCESS, or any thrown error as FAILURE.
 */
package com.evridor.wepod.presentation.screens.chat.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.chat.repository.UnMuteRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.model.ResultMute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UnMuteViewModel(
    private val repository: UnMuteRepository
) : ViewModel() {

    data class ScreenState(
        val result: ResultMute? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    fun call(force: Boolean, threadId: Long) {
        viewModelScope.launch {
            // With force false, a thread already unmuted successfully is not unmuted again, while
            // a FAILURE status always allows a retry.
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING &&
                (getState().result == null || force)
            ) {
                // LOADING is set before the repository call, so calls made while this one is
                // pending see LOADING and skip.
                setState(getState().copy(status = CallStatus.LOADING))
                repository.unmute(threadId)
                    .catch {
                        // catch leaves result untouched, so only the status records the failure.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(
                            getState().copy(result = it, status = CallStatus.SUCCESS)
                        )
                    }
            }
        }
    }

}
