/*
 * Loads the result of a revoke request for one customer and wallet, and keeps it in
 * Compose-observable state. `call` runs the repository's revoke flow on `viewModelScope`. It moves
 * the status from NOTHING to LOADING, then to SUCCESS with the emitted value, or to FAILURE if the
 * flow throws. `mState` reads and replaces that same state.
 */
package com.evridor.wepod.ui.screens.autowithdraw.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.autowithdraw.repository.WithdrawRevokeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawRevokeViewModel(private val repository: WithdrawRevokeRepository) : ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    var mState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }


    /**
     * With `recall` false, a state of SUCCESS with a non-null result returns without a request. A
     * FAILURE state always retries.
     */
    fun call(recall: Boolean, customerId: Int, walletId: Long, ) {
        viewModelScope.launch {
            // Retry after failure; otherwise load when idle and nothing was loaded yet or a reload is forced
            if (mState.status == CallStatus.FAILURE || (mState.status != CallStatus.LOADING && (mState.result == null || recall))) {
                // LOADING is set before the flow suspends, so a second `call` launched meanwhile
                // fails the guard and starts no duplicate request.
                state.value = mState.copy(status = CallStatus.LOADING)

                repository
                    .revoke(customerId, walletId)
                    .catch {
                        // Only the status changes here, so any result from an earlier success
                        // stays in place.
                        state.value = mState.copy(status = CallStatus.FAILURE)
                    }
                    .collect { r ->
                        state.value = mState.copy(result = r, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * `result` is untyped, so each value the revoke flow emits is stored as it is.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

}
