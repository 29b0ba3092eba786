/*
 * Keeps the payment-information lookup state for a Compose screen and runs the lookup on the view
 * model's coroutine scope. call checks the current status to decide whether to start, sets
 * LOADING, then collects the repository flow for the given institution payment ids. Each emitted
 * model is stored with SUCCESS, and FAILURE is set when the flow throws. There is no reset, so a
 * previous result stays until a later call replaces it.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.presentation.screens.validation.repository.InquiryPaymentInformationRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InquiryPaymentInformationViewModel(
    private val repository: InquiryPaymentInformationRepository
) : ViewModel() {

    // region Screen global state
    data class ScreenState(
        val result: InquiryPaymentInformationModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
    // endregion

    // region Screen states
    var state by mutableStateOf(ScreenState())
    // endregion

    // region Api functions
    fun call(
        // region Request
        force: Boolean,
        institutionPaymentIds: IntArray
        // endregion
    ) {
        viewModelScope.launch {
            // region Loading
            when {
                // FAILURE always reruns, LOADING never does, and any other status runs only with
                // no stored result or force. After a failure the old result is still held, because
                // catch copies only the status.
                state.status == CallStatus.FAILURE -> true
                state.status != CallStatus.LOADING -> state.result == null || force
                else -> false
            }.let {
                if (it) {
                    state = state.copy(status = CallStatus.LOADING)
                } else {
                    return@launch
                }
            }
            // endregion
            repository.inquirePaymentInformation(
                // region Request
                ids = institutionPaymentIds
                // endregion
            )
                .catch { error ->
                    state = state.copy(status = CallStatus.FAILURE)
                }
                .collect { result ->
                    state = state.copy(result = result, status = CallStatus.SUCCESS)
                }

        }
    }

    // endregion
}
