/*
 * Submits a rating through the repository and holds the outcome as Compose state. call launches
 * the flow in viewModelScope, sets status to LOADING, then to SUCCESS with the response or to
 * FAILURE. Each change replaces the whole ScreenState, so readers recompose.
 */
package com.evridor.wepod.ui.screens.inapprating.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.SubmitInAppRatingResponse
import com.evridor.wepod.ui.screens.inapprating.repository.SubmitInAppRatingRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class SubmitInAppRatingViewModel(
    private val repository: SubmitInAppRatingRepository
): ViewModel() {
    private val _result: MutableState<ScreenState> = mutableStateOf(ScreenState())

    var result: ScreenState
        get() = _result.value
        set(value) {
            _result.value = value
        }

    data class ScreenState(
        val result: SubmitInAppRatingResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(forceRefresh: Boolean = false, rate: Int?, comment: String?) {
        viewModelScope.launch {
            // The submit runs after a failure, or when nothing is loading and there is either no
            // response yet or forceRefresh is set. For example, with status SUCCESS, a stored
            // response and forceRefresh false, nothing is sent, and a repeat call during LOADING
            // is ignored.
            if (result.status == CallStatus.FAILURE || (result.status != CallStatus.LOADING && (result.result == null || forceRefresh))) {
                result = result.copy(status = CallStatus.LOADING)
                repository.submit(rate, comment)
                    .catch {
                        // copy keeps the earlier response and changes only the status, so a failed
                        // retry still shows the last successful result.
                        result = result.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        result = result.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
