/*
 * Runs the repository's disable request and keeps its outcome in Compose-observable state for a
 * screen to read through getState. call launches in viewModelScope and marks LOADING. Each flow
 * emission then stores the value with SUCCESS, while an exception from the flow marks FAILURE and
 * keeps any earlier result.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.authentication.repository.TwoFactorDisableRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TwoFactorDisableViewModel(
    private val repository: TwoFactorDisableRepository
) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = state.value
    fun setState(screenState: ScreenState) {
        state.value = screenState
    }

    fun call(isRecall: Boolean) {
        viewModelScope.launch {
            // Because && binds tighter than ||, this runs on FAILURE, or when not LOADING and
            // either no result exists yet or isRecall is true; for example, SUCCESS with a stored
            // result and isRecall false skips the request.
            if (getState().status == CallStatus.FAILURE || getState().status != CallStatus.LOADING && (getState().result == null || isRecall)) {
                setState(state.value.copy(status = CallStatus.LOADING))
                repository.disable()
                    .catch {
                        setState(state.value.copy(status = CallStatus.FAILURE))
                    }.collectLatest {
                        setState(state.value.copy(result = it, status = CallStatus.SUCCESS))
                    }
            }
        }
    }


}
