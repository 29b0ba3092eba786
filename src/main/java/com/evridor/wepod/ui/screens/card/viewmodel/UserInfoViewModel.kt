/*
 * Loads the user's initial info response into Compose state and starts loading as soon as the view
 * model is created. call runs the repository flow in viewModelScope and moves the status to
 * LOADING, then to SUCCESS with each emitted response, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.ui.screens.card.repository.UserInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserInfoViewModel(
    application: Application,
    private val repository: UserInfoRepository
) : AndroidViewModel(application) {
    data class ScreenState(
        val result: LandingUserInitialInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    init {
        /**
         * Starting here puts a request in flight before the screen first reads state. Later calls
         * with the default force=false are ignored once a result exists.
         */
        call()
    }

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            if ((state.status != CallStatus.LOADING && (state.result == null || force)) || state.status == CallStatus.FAILURE) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call().catch {
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect {
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }
}
