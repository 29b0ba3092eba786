/*
 * Fetches a validation inquiry result for a list of request stages and exposes it as a ScreenState
 * snapshot in Compose mutable state. call runs in viewModelScope, marks the state LOADING, then
 * collects the repository flow, storing each emitted result with SUCCESS or switching to FAILURE
 * if the flow throws; getState and setState read or replace the snapshot.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.RequestValidationInquiryModel
import com.evridor.wepod.presentation.screens.validation.repository.RequestValidationInquiryRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestValidationInquiryViewModel(
    private val repository: RequestValidationInquiryRepository
) : ViewModel() {

    private val _state = mutableStateOf(ScreenState())


    fun call(forceLoad: Boolean, requestList: List<UserAgentStage>) {
        viewModelScope.launch {
            // A FAILURE state always reruns, a LOADING state never reruns even with forceLoad, and
            // otherwise a stored result is refetched only when forceLoad is true.
            if (_state.value.status == CallStatus.FAILURE ||
                (_state.value.status != CallStatus.LOADING &&
                        (_state.value.result == null || forceLoad))
            ) {
                _state.value = _state.value.copy(status = CallStatus.LOADING)
                repository.requestValidationInquiry(requestList).catch {
                    // The old result is kept here because copy changes only the status.
                    _state.value = _state.value.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    _state.value = _state.value.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }


    data class ScreenState(
        val result: RequestValidationInquiryModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = _state.value
    fun setState(screenState: ScreenState) {
        _state.value = screenState
    }

}
