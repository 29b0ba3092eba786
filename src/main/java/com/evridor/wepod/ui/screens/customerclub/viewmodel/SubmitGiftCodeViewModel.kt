/*
 * Submits a customer-club gift code and exposes the outcome as one observable ScreenState holding
 * the last response and call status. submitCode moves status to LOADING, then to SUCCESS with the
 * response or to FAILURE.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.ui.screens.customerclub.repository.SubmitGiftCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SubmitGiftCodeViewModel(
    application: Application,
    private val repository: SubmitGiftCodeRepository
) :
    AndroidViewModel(application) {
    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: SubmitClubGiftCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun submitCode(forceRefresh: Boolean = false, code: String) {
        viewModelScope.launch {
            // Unless the last call failed, a new call is dropped while one is loading. It is also
            // dropped once a result exists, even for a different code, unless forceRefresh is set.
            // After FAILURE, every call retries.
            if (state.status != CallStatus.FAILURE) {
                if (state.status == CallStatus.LOADING) {
                    return@launch
                }
                if (state.result != null && !forceRefresh) {
                    return@launch
                }
            }
            state = state.copy(
                status = CallStatus.LOADING
            )
            // A flow error only marks FAILURE and keeps any earlier result. Each emitted response
            // replaces it.
            repository.call(code).catch {
                state = state.copy(
                    status = CallStatus.FAILURE
                )
            }.collect {
                state = state.copy(
                    result = it,
                    status = CallStatus.SUCCESS
                )
            }
        }
    }
}
