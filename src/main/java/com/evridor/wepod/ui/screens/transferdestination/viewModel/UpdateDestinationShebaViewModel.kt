/*
 * Tracks one request that updates a saved destination's sheba and name, as Compose-observable
 * state. call sets LOADING and collects the repository flow. Each emitted ShebaBookResponse is
 * stored with SUCCESS, and an exception switches the status to FAILURE. reset restores the
 * defaults, including NOTHING.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.UpdateDestinationShebaRepository
import com.evridor.wepod.ui.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateDestinationShebaViewModel(
    private val repository: UpdateDestinationShebaRepository,
) : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        screenState = ScreenState()
    }

    /**
     * forceRefresh defaults to false. Once a response is stored, later calls with a different
     * sheba or name are skipped until reset or a failure, unless true is passed.
     */
    fun call(
        id: Long,
        sheba: String,
        name: String,
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise only call when idle and there is no result yet or a refresh is forced
            if (screenState.status == CallStatus.FAILURE ||
                ((screenState.status != CallStatus.LOADING) && (screenState.result == null || forceRefresh))
            ) {
                // Setting LOADING before collecting makes the guard turn away overlapping calls.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.updateDestinationSheba(
                    id,
                    sheba,
                    name
                )
                    .catch {
                        // Only the status changes, so a ShebaBookResponse from an earlier success
                        // stays in result.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }.collectLatest { response ->
                        screenState = screenState.copy(
                            result = response,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    /**
     * A null result means no success since construction or the last reset.
     */
    data class ScreenState(
        val result: ShebaBookResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
