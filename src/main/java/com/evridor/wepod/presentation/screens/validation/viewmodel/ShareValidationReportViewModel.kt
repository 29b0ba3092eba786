/*
 * Sends a list of mobile numbers through the repository and holds the returned share validation
 * response, with a call status, in one Compose state value. call only fetches after a failure, or
 * when nothing is loading and either no response is held or force is true. It sets LOADING, then
 * SUCCESS with each emitted response, or FAILURE if the flow throws. reset clears the state in its
 * own coroutine after a delay.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ShareValidationResponseModel
import com.evridor.wepod.presentation.screens.validation.repository.ShareValidationReportRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShareValidationReportViewModel(private val repository: ShareValidationReportRepository) :
    ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    data class ScreenState(
        val result: ShareValidationResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * mobileNumbers are sent only when the guard lets the fetch through; with a response held and
     * force false, new numbers are not sent.
     */
    fun call(force: Boolean, mobileNumbers: ArrayList<String>) {
        viewModelScope.launch {
            if (getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository
                    .call(mobileNumbers)
                    .catch { _ ->
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest { result ->
                        setState(
                            getState().copy(
                                result = result,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    // Clears the state after a short delay
    fun reset() {
        viewModelScope.launch {
            // reset returns before the state is cleared, so any state written in these 500 ms,
            // including LOADING or SUCCESS from call, is replaced by defaults when the delay ends.
            delay(500)
            setState(ScreenState())
        }
    }
}
