/*
 * Holds the state of a fingerprint add-or-update request for a Compose screen; call launches it in
 * the view-model scope, skips repeats and moves status through LOADING to SUCCESS or FAILURE.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.ui.screens.authentication.repository.FingerprintAddUpdateRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FingerprintAddUpdateViewModel(
    private val repository: FingerprintAddUpdateRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(force : Boolean) {
        viewModelScope.launch {
            // Runs after a failure, or when not loading and either no result exists or force is
            // set; e.g. after a success call(false) does nothing, call(true) fetches again, and
            // any call while LOADING is ignored.
            if (
                state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || force)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.addUpdateFingerprint()
                    .catch {
                        // Keeps the earlier result, so FAILURE may appear alongside older data.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: FingerPrintAddUpdateResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
