/*
 * Loads the validation inquiry status into Compose-observable state through the repository's flow,
 * tracking LOADING, SUCCESS and FAILURE. Each `call` decides from the current state whether to ask
 * again, so repeated calls while loading or after a success do nothing unless forced.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.presentation.screens.validation.repository.ValidationInquiryRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidationInquiryViewModel(
    private val repository: ValidationInquiryRepository
) : ViewModel() {

    data class ScreenState(
        val result: ValidationInquiryStatusResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    /**
     * With the default `forceUpdate` of false, a call fetches only when there is no result yet or
     * the last attempt failed.
     */
    fun call(forceUpdate: Boolean = false) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || forceUpdate)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                // `catch` handles errors raised by the repository flow upstream of it. Each
                // emitted value overwrites the result and marks SUCCESS, so the last emission
                // wins.
                repository.call()
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
