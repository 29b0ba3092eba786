/*
 * Loads the user's initial info as soon as the view model is created and exposes it as Compose
 * state. The result and the call status live together in one immutable ScreenState. Each change
 * replaces that state through copy.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.UserInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserInfoViewModel(private val repository: UserInfoRepository) : ViewModel() {
    var state: ScreenState by mutableStateOf(ScreenState())

    init {
        // The first fetch runs at construction: the state starts as NOTHING with a null result, so
        // the gate lets it through even without force.
        call()
    }

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // A FAILURE always retries and LOADING blocks duplicate fetches. An existing result is
            // refetched only when force is true.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (
                        state.result == null ||
                                force
                        )
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.getUserInfo().catch {
                    // The previous result is kept on error; only the status turns to FAILURE.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect { it ->
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

    data class ScreenState(
        val result: LandingUserInitialInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
