/*
 * Loads a RequestSecondaryCardCostResponse from the repository's flow into Compose-observable
 * state. call starts a guarded load, and reset clears the cached result so the next call(false)
 * fetches again.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.RePrintCardIssuanceCostRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RePrintCardIssuanceCostViewModel(
    private val repository: RePrintCardIssuanceCostRepository
) : ViewModel() {

    /**
     * The whole state is replaced through copy, so Compose sees each change: LOADING, then SUCCESS
     * or FAILURE.
     */
    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: RequestSecondaryCardCostResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    fun reset() {
        screenState = ScreenState()
    }

    fun call(force: Boolean) {
        viewModelScope.launch {
            // Load when nothing is cached or a reload is forced, never while loading; always retry after a failure
            if (screenState.status != CallStatus.LOADING && (screenState.result == null || force) || screenState.status == CallStatus.FAILURE) {
                screenState = screenState.copy(status = CallStatus.LOADING)

                // On an error only status changes to FAILURE, so any earlier result stays in the
                // state.
                repository.fetchIssuanceCost().catch {
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // Each emission overwrites result. For example, with a cached result and
                    // status SUCCESS, call(false) skips the fetch and call(true) fetches again.
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

}
