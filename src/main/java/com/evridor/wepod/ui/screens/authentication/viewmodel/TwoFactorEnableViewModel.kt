/*
 * Runs the repository's enable request in viewModelScope and tracks it in Compose-observable state
 * as LOADING, then SUCCESS with each emitted value, or FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.authentication.repository.TwoFactorEnableRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TwoFactorEnableViewModel(
    private val repository: TwoFactorEnableRepository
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
            // A LOADING status blocks a second launch, which stops duplicate requests. A stored
            // result is fetched again only when isRecall is true, while FAILURE always retries.
            if (getState().status == CallStatus.FAILURE || getState().status != CallStatus.LOADING && (getState().result == null || isRecall)) {
                setState(state.value.copy(status = CallStatus.LOADING))
                repository.enable()
                    .catch {
                        setState(state.value.copy(status = CallStatus.FAILURE))
                    }.collectLatest {
                        // The second positional argument of copy is status, so this sets SUCCESS
                        // alongside the new result.
                        setState(state.value.copy(result = it, CallStatus.SUCCESS))
                    }
            }
        }
    }
}
