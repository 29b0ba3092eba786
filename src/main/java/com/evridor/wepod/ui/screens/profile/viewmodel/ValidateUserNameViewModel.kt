/*
 * Holds the state of a username validation request and exposes it both as Compose state and as
 * LiveData. call launches a coroutine in viewModelScope. If the guard allows, it marks the state
 * LOADING and collects the repository flow, then moves to SUCCESS with the response or to FAILURE
 * on an error. Each change to uiState is copied to uiStateLiveData right after, so both observers
 * see the same ScreenState.
 */
package com.evridor.wepod.ui.screens.profile.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ValidateUserNameResponse
import com.evridor.wepod.ui.screens.profile.repository.ValidateUsernameRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ValidateUserNameViewModel(
    application: Application,
    private val repository: ValidateUsernameRepository
) : AndroidViewModel(application) {

    data class ScreenState(
        val result: ValidateUserNameResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var uiState by mutableStateOf(ScreenState())
    val uiStateLiveData = MutableLiveData(ScreenState())

    fun call(forceRefresh: Boolean, userName: String) {
        viewModelScope.launch {
            // A new request starts after a FAILURE, or when nothing is loading and there is no
            // result yet or forceRefresh is set. A call made while LOADING is ignored. The check
            // does not look at userName, so a stored result is reused unless forceRefresh is true.
            if (uiState.status == CallStatus.FAILURE ||
                (uiState.status != CallStatus.LOADING &&
                        (uiState.result == null || forceRefresh))
            ) {
                uiState = uiState.copy(status = CallStatus.LOADING)
                uiStateLiveData.value = uiState
                repository.validateUsername(userName)
                    .catch {
                        // On error the previous result is kept and only the status changes, which
                        // lets the next call retry through the FAILURE branch of the guard.
                        uiState = uiState.copy(status = CallStatus.FAILURE)
                        uiStateLiveData.value = uiState
                    }
                    .collectLatest {
                        uiState =
                            uiState.copy(result = it, status = CallStatus.SUCCESS)
                        uiStateLiveData.value = uiState
                    }
            }
        }
    }
}
