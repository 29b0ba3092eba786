/*
 * Loads the cities for one state id through the repository and keeps the outcome in an immutable
 * ScreenState, mirrored to Compose state and to liveData. call runs the same steps as the address
 * list: guard, LOADING, optional delay, then SUCCESS with the list or FAILURE.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.City
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository.CityListRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CityListViewModel(
    application: Application,
    private val repository: CityListRepository
) : AndroidViewModel(application) {

    private val mutableStateHandler: MutableState<ScreenState> = mutableStateOf(ScreenState())

    var state: ScreenState
        get() = mutableStateHandler.value
        set(value) {
            mutableStateHandler.value = value
        }

    var liveData: MutableLiveData<ScreenState> = MutableLiveData(ScreenState())

    fun call(fromServer: Boolean = false, delay: Long = 0, stateId: Int) {
        viewModelScope.launch {

            // The guard ignores stateId: once a list is cached and the last call did not fail, a
            // call with another stateId and fromServer = false returns early and keeps the earlier
            // cities, so reloading for a new state needs fromServer = true.
            if (state.status == CallStatus.LOADING || state.status != CallStatus.FAILURE &&
                (state.result != null && !fromServer)
            ) return@launch

            state = state.copy(status = CallStatus.LOADING)
            liveData.value = state

            // Suspends without blocking the main thread; the default of zero resumes at once.
            delay(delay)

            repository.getCities(stateId)
                .catch {
                    // Failure keeps the previous result, since copy only replaces the status.
                    state = state.copy(status = CallStatus.FAILURE)
                    liveData.value = state
                }
                .collect { response ->
                    state = state.copy(
                        status = CallStatus.SUCCESS,
                        result = response
                    )
                    liveData.value = state
                }
        }
    }


    /**
     * result stays null until the first successful load; the guard in call treats non-null as
     * already loaded.
     */
    data class ScreenState(
        val result: ArrayList<City>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
