/*
 * Fetches the user's auto card request status and exposes it both as Compose state and as
 * LiveData. Observers of either one see the same ScreenState. call decides whether a fetch is
 * needed, marks it LOADING, and then moves to SUCCESS with the response or to FAILURE on an error.
 * Each change is copied into liveState.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.UserAutoCardRequestStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserAutoCardRequestStatusViewModel(
    private val repository: UserAutoCardRequestStatusRepository
) : ViewModel() {
    /**
     * Compose-observable state. Every assignment to it in call is followed by copying it into
     * liveState, so the two stay equal.
     */
    var state: ScreenState by mutableStateOf(ScreenState())

     var liveState: MutableLiveData<ScreenState> =
         MutableLiveData(ScreenState())
         private set

    fun call(force: Boolean) {
        viewModelScope.launch {
            // Because && binds tighter than ||, a FAILURE always retries and nothing starts while
            // LOADING. After a SUCCESS with a result, a refetch happens only when force is true.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (
                    state.result == null ||
                        force
                    )
            ) {
                state = state.copy(status = CallStatus.LOADING)
                liveState.value = state
                repository.getStatus().catch {
                    // An error changes only the status, so any earlier result stays visible.
                    state = state.copy(status = CallStatus.FAILURE)
                    liveState.value = state
                }.collect {
                        // Each emission replaces the result and marks SUCCESS.
                        response ->
                    state = state.copy(
                        result = response,
                        status = CallStatus.SUCCESS
                    )
                    liveState.value = state
                }
            }
        }
    }

    data class ScreenState(
        val result: UserAutoCardRequestStatusResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
