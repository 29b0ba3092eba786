/*
 * Fetches other-bank IBAN info for a number and exposes it as Compose state that holds the latest
 * response and a call status. A call sets the status to LOADING, then to SUCCESS with the response
 * or to FAILURE. A failure keeps any earlier result, and reset clears everything so the next call
 * fetches again.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.OtherBanksIbanInfoResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.GetOtherBanksIbanInfoRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetOtherBanksIbanInfoViewModel(
    private val repository: GetOtherBanksIbanInfoRepository
) : ViewModel() {

    /**
     * Compose state, so UI reading getState() recomposes on every setState.
     */
    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: OtherBanksIbanInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    fun reset() {
        setState(ScreenState())
    }

    /**
     * Example: after SUCCESS, call(n, false) does nothing and call(n, true) reloads. While
     * LOADING, both are skipped.
     */
    fun call(number: String, force: Boolean) {
        viewModelScope.launch {
            // A failed call is always retried; otherwise load only when idle and nothing is cached or a refresh is forced
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING && (getState().result == null || force)
            ) {
                // Set before collecting, so a call arriving meanwhile sees LOADING and is skipped.
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                repository.getOtherBanksIbanInfo(number)
                    .catch {
                        // Reached only for errors from the repository flow; the previous result is
                        // left in place.
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }.collectLatest {
                        // Each emission replaces the result, and collectLatest cancels this block
                        // if a newer value arrives.
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }

        }
    }
}
