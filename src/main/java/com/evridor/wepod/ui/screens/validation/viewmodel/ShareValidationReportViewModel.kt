/*
 * Shares a validation report with a list of mobile numbers and keeps the outcome in
 * Compose-observed state. It uses the same check as a load: it sets LOADING, then SUCCESS with the
 * response or FAILURE on error. reset() clears the state after a short delay from inside a
 * coroutine, so the caller does not wait.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ShareValidationResponseModel
import com.evridor.wepod.ui.screens.validation.repository.ShareValidationReportRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShareValidationReportViewModel(private val repository: ShareValidationReportRepository) :
    ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    /**
     * mobileNumbers is used only if the check passes: after a success with a result, a call
     * without forceRefresh does nothing, even for other numbers.
     */
    fun call(forceRefresh: Boolean, mobileNumbers: ArrayList<String>) {
        viewModelScope.launch {
            // Share after a failure, or when idle and there is no result yet or a refresh is forced
            if (screenState.status == CallStatus.FAILURE ||
                screenState.status != CallStatus.LOADING && (screenState.result == null || forceRefresh)
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository
                    .shareValidationReport(mobileNumbers)
                    .catch {
                        // A FAILURE status lets the next call retry whether or not forceRefresh is
                        // set.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        viewModelScope.launch {
            // For 500 ms the old state remains, so a call in that window still sees the earlier
            // result and status.
            delay(500)
            screenState = ScreenState()
        }
    }

    /**
     * A null result means no share has succeeded since creation or the last reset.
     */
    data class ScreenState(
        var result: ShareValidationResponseModel? = null,
        var status: CallStatus = CallStatus.NOTHING,
    )
}
