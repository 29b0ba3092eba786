/*
 * Sends a validate-share request for a list of mobile numbers and keeps its progress and response
 * in observable Compose state. call reads the current state to decide whether to start a request.
 * It then writes LOADING and later SUCCESS with the result, or FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ValidationShareResponse
import com.evridor.wepod.ui.screens.validation.repository.ValidateShareRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ValidateShareViewModel(private val repository: ValidateShareRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean, mobileNumbers: ArrayList<String>) {
        viewModelScope.launch {

            // A new request starts after a failure, or when nothing is loading and there is no
            // result yet or forceRefresh is set. For example, SUCCESS with a result and
            // forceRefresh false skips the call.
            if (
                state.status == CallStatus.FAILURE ||
                (
                        state.status != CallStatus.LOADING &&
                                (state.result == null || forceRefresh)
                        )
            ) {

                state = state.copy(status = CallStatus.LOADING)

                repository.validateShare(mobileNumbers)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collect {
                        state =
                            state.copy(result = it, status = CallStatus.SUCCESS)
                    }

            }

        }
    }

    data class ScreenState(
        val result: ValidationShareResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
