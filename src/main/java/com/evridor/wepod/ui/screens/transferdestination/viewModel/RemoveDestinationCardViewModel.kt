/*
 * Tracks one destination-card removal request as Compose-observable state. call moves the status
 * to LOADING and collects the repository flow: each emission stores the response and the removed
 * id with SUCCESS, and an exception sets FAILURE. reset returns everything to its defaults and
 * NOTHING.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.ui.screens.transferdestination.repository.RemoveDestinationCardRepository
import com.evridor.wepod.ui.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RemoveDestinationCardViewModel(
    private val repository: RemoveDestinationCardRepository,
) : ViewModel() {

    /**
     * Each change assigns a whole new copy, so observers see every status transition.
     */
    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        screenState = ScreenState()
    }

    fun call(id: Long, forceRefresh: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise only call when idle and there is no result yet or a refresh is forced
            if (screenState.status == CallStatus.FAILURE ||
                ((screenState.status != CallStatus.LOADING) && (screenState.result == null || forceRefresh))
            ) {
                // Setting LOADING first makes the guard above refuse later calls until this flow
                // completes or throws.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.removeDestinationCard(id)
                    .catch {
                        // Only the status changes here, so result and lastedRemovedCardId keep
                        // their earlier values.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }.collectLatest { response ->
                        screenState = screenState.copy(
                            result = response,
                            lastedRemovedCardId = id,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    /**
     * lastedRemovedCardId stays -1 until a success. For example, after call(42, false) succeeds it
     * holds 42 next to the response.
     */
    data class ScreenState(
        val result: Any? = null,
        val lastedRemovedCardId: Long = -1L,
        val status: CallStatus = CallStatus.NOTHING
    )
}
