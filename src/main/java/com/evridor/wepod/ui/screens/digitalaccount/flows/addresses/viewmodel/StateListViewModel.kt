/*
 * Loads the state list from the repository and exposes the result and call status both as Compose
 * state and as LiveData. A call marks loading, waits the optional delay, then collects the
 * repository flow into success or failure, mirroring each update inside call to stateLiveData.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository.StateListRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StateListViewModel(application: Application, private val repository: StateListRepository) :
    AndroidViewModel(application) {

    /**
     * Compose-observable backing value for state.
     */
    private val stateHolder: MutableState<ScreenState> = mutableStateOf(ScreenState())

    val stateLiveData: MutableLiveData<ScreenState> = MutableLiveData(ScreenState())

    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    fun call(refresh: Boolean = false, delayMills: Long = 0.toLong()) {
        viewModelScope.launch {
            // A failed call is always retried; otherwise skip while loading or when data is already present
            if (state.status != CallStatus.FAILURE && (state.status == CallStatus.LOADING || (state.result != null && !refresh))) return@launch
            state = state.copy(status = CallStatus.LOADING)
            stateLiveData.value = state

            // Runs after LOADING is published, so observers see loading throughout the wait.
            delay(delayMills)

            repository.getStates()
                .catch {
                    // copy keeps the previous result, so earlier data survives a failure.
                    state = state.copy(status = CallStatus.FAILURE)
                    stateLiveData.value = state
                }
                .collect {
                    // Each emission replaces result, so a flow emitting twice leaves only the last
                    // list.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                    stateLiveData.value = state
                }
        }
    }

    /**
     * A null result means nothing has loaded yet.
     */
    data class ScreenState(
        val result: ArrayList<StateList.Content>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
