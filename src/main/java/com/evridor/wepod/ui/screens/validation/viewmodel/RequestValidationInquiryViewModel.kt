/*
 * Runs an inquiry through the repository on the view model's coroutine scope and exposes its
 * progress and latest result as one Compose-observable state. Each started call sets LOADING
 * first. Each value the returned flow emits then becomes the result with SUCCESS, and an error
 * from the flow sets FAILURE while keeping the earlier result.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.ui.screens.validation.repository.RequestValidationInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestValidationInquiryViewModel(
    private val repository: RequestValidationInquiryRepository,
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(force: Boolean, registrationOrganHashId: List<String>?) {
        viewModelScope.launch {
            // A FAILURE always retries. Otherwise a running load blocks a new one, and a stored
            // result is reused unless force is true; for example, SUCCESS with a result and force
            // false does nothing.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.requestInquiry(registrationOrganHashId)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: RequestValidationInquiryModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
