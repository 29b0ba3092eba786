/*
 * Submits a gift code through the repository and keeps the response and call status as Compose
 * state. call launches a coroutine that sets loading and collects the repository flow, storing
 * each emitted response as a success or marking failure if the flow throws.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.ui.screens.weclub.repository.SubmitGiftCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubmitGiftCodeViewModel(
    private val repository: SubmitGiftCodeRepository
) : ViewModel() {
    data class ScreenState(
        val result: SubmitClubGiftCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())

    var getState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun call(force: Boolean = false, code: String) {
        viewModelScope.launch {
            // Retry after a failure, or submit when idle and no result yet (or forced)
            if (getState.status == CallStatus.FAILURE ||
                (getState.status != CallStatus.LOADING && (getState.result == null || force))
            ) {
                // Loading is set before the flow is collected, so calls made while this request is
                // suspended fail the guard and are skipped.
                getState = getState.copy(status = CallStatus.LOADING)
                repository.call(code).catch {
                    // catch only sees errors thrown upstream, and it keeps any result stored by an
                    // earlier success.
                    getState = getState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    getState = getState.copy(
                        status = CallStatus.SUCCESS,
                        result = it
                    )
                }
            }
        }
    }
}
