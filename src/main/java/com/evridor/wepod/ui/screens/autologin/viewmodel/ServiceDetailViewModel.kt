/*
 * Loads one service's detail from the repository and exposes it as observable Compose state. call
 * launches a coroutine that first checks the current status, then marks it LOADING and collects
 * the repository flow. Each emitted response becomes SUCCESS, while an exception in the flow sets
 * FAILURE.
 */
package com.evridor.wepod.ui.screens.autologin.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.ui.screens.autologin.repository.ServiceDetailRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ServiceDetailViewModel(private val repository: ServiceDetailRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ServiceDetailResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean = false, id: Long) {
        viewModelScope.launch {
            // Always retries after FAILURE; otherwise loads only when not already LOADING and
            // there is no result yet or force is true, so SUCCESS with a result and force false
            // does nothing.
            if (state.status == CallStatus.FAILURE ||
                ((state.status != CallStatus.LOADING) && ((state.result == null) || force))
            ) {
                // Set before collecting so a call made meanwhile sees LOADING and skips.
                state = state.copy(status = CallStatus.LOADING)
                repository.loadServiceDetail(id)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest { data ->
                        state =
                            state.copy(
                                result = data,
                                status = CallStatus.SUCCESS
                            )
                    }
            }
        }
    }
}
