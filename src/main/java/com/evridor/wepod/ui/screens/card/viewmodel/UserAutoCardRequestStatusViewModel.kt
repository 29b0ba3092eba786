/*
 * Fetches the automatic card request status from the repository on demand and mirrors every state
 * change into both a Compose state property and a LiveData, so either kind of observer sees the
 * same ScreenState. call launches a coroutine that marks the state LOADING, then SUCCESS with each
 * emitted response, or FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.presentation.screens.digitalaccount.repository.UserAutoCardRequestStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserAutoCardRequestStatusViewModel(
    application: Application,
    private val repository: UserAutoCardRequestStatusRepository
) : AndroidViewModel(application) {
    data class ScreenState(
        val result: UserAutoCardRequestStatusResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    val stateLiveData = MutableLiveData(ScreenState())

    fun call(force: Boolean) {
        viewModelScope.launch {
            // Skips the request while one is loading or while a result is already held, unless
            // force is set, and FAILURE always retries. Example: SUCCESS with a result ignores
            // call(false) but reloads on call(true).
            if ((state.status != CallStatus.LOADING && (state.result == null || force)) || state.status == CallStatus.FAILURE) {
                state = state.copy(status = CallStatus.LOADING)
                stateLiveData.postValue(state)
                repository.observeStatus().catch {
                    state = state.copy(status = CallStatus.FAILURE)
                    stateLiveData.postValue(state)
                }.collect {
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                    stateLiveData.postValue(state)
                }
            }
        }
    }
}
