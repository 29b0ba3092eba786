/*
 * Holds the state of an agreement-confirmation request for a Compose screen and runs that request
 * on the view model's coroutine scope. call checks the current status to decide whether to start,
 * switches state to LOADING, then collects the repository flow, storing each emitted result with
 * SUCCESS or setting FAILURE if the flow throws. reset puts the state back to its defaults after a
 * short pause.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.validation.repository.InquiryConfirmAgreementRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InquiryConfirmAgreementViewModel(
    private val repository: InquiryConfirmAgreementRepository
) : ViewModel() {

    // region Screen global state
    data class ScreenState(
        val result: Any? = null,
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
        agreementId: Long
        // endregion
    ) {
        viewModelScope.launch {
            // region Loading
            when {
                // A failed call always reruns, whatever force says; a LOADING call is skipped; any
                // other status reruns only with no stored result or force. For example, status
                // SUCCESS, a non-null result and force false give false, so the launch returns.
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
            repository.confirmAgreement(
                // region Request
                id = agreementId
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

    // region Util functions
    fun reset() {
        viewModelScope.launch {
            // A call started during this pause is overwritten once it ends, because the reset then
            // replaces the whole state.
            delay(500)
            state = ScreenState()
        }
    }
    // endregion
}
