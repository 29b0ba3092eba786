/*
 * Keeps Compose-observable screen state for checking a list of mobile numbers and fetches it
 * through the repository's flow. `call` moves status to LOADING, then to SUCCESS with each emitted
 * response or to FAILURE on an upstream error, so the screen only needs to read `state`.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.ValidationShareResponse
import com.evridor.wepod.presentation.screens.validation.repository.ValidateShareRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidateShareViewModel(
    private val repository: ValidateShareRepository
) : ViewModel() {

    data class ScreenState(
        val result: ValidationShareResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(forceUpdate: Boolean, mobileNumbers: ArrayList<String>) {
        viewModelScope.launch {
            // `&&` binds tighter than `||`, so a request runs after any failure, and otherwise
            // only when nothing is loading and there is no result yet or `forceUpdate` is set. For
            // example, SUCCESS with a result and `forceUpdate` false skips the request.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || forceUpdate)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(mobileNumbers)
                    .catch {

                        // Only `status` changes here, so any result from an earlier success stays
                        // visible.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
