/*
 * Tracks a remaining-time lookup for a report id and exposes it to Compose as one observable state
 * value. call starts a coroutine in the view model scope that checks the current status and
 * result, sets LOADING, and then collects the repository flow. Each emitted value is stored with
 * SUCCESS, and an exception in the flow sets FAILURE. Every state change goes through getState and
 * setState.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.presentation.screens.validation.repository.IranianOtpRemainingTimeRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IranianOtpRemainingTimeViewModel(
    private val repository: IranianOtpRemainingTimeRepository
) : ViewModel() {

    data class ScreenState(
        val result: IranianOtpRemainingTimeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Compose state, so a composable that reads getState recomposes after each setState; it starts
     * with no result and status NOTHING.
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun call(force: Boolean = false, reportId: String) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (
                getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING &&
                        (getState().result == null || force))
            ) {
                // LOADING is set before collecting, so a later call made during the load, with no
                // failure recorded, skips the request.
                setState(getState().copy(status = CallStatus.LOADING))

                repository.loadRemainingTime(reportId)
                    .catch {
                        // Only the status changes here, so an earlier result stays visible, and
                        // the next call retries even without force.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        // Each emission replaces the stored result, so the state holds the latest
                        // value.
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

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }
}
