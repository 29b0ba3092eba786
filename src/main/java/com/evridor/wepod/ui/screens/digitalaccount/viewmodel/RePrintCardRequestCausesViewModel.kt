/*
 * Fetches a list of request causes from the repository's flow into Compose-observable state. call
 * loads once, reloads when forced or after a failure, and skips while a load is running.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.RePrintCardRequestCausesRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RePrintCardRequestCausesViewModel(
    private val repository: RePrintCardRequestCausesRepository
) : ViewModel() {

    /**
     * There is no reset here, so a loaded result is kept for the ViewModel's lifetime unless a
     * forced call replaces it.
     */
    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    fun call(force: Boolean) {
        viewModelScope.launch {
            // Load when nothing is cached or a reload is forced, never while loading; always retry after a failure
            if (screenState.status != CallStatus.LOADING && (screenState.result == null || force) || screenState.status == CallStatus.FAILURE) {
                screenState = screenState.copy(status = CallStatus.LOADING)

                repository.fetchRequestCauses().catch {
                    // A failure keeps the previous list and sets FAILURE, so the next call always
                    // retries.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // Each emission replaces the whole list.
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

}
