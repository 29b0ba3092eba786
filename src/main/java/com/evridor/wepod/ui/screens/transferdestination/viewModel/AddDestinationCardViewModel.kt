/*
 * Runs the add-destination-card request and exposes its outcome as Compose snapshot state, so
 * composables reading state recompose on each change. call starts a coroutine in viewModelScope,
 * sets LOADING, then collects the repository flow, storing each response with SUCCESS, or
 * switching to FAILURE if the flow throws. reset puts state back to an empty NOTHING state, which
 * lets the next call run again.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.AddDestinationCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddDestinationCardViewModel(
    private val repository: AddDestinationCardRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: BankCardResponse? = null, val status: CallStatus = CallStatus.NOTHING
    )

    fun reset() {
        state = ScreenState()
    }

    fun call(
        card: String, name: String, force: Boolean = false
    ) {
        viewModelScope.launch {
            // Runs after a failure, or when not loading and there is no result yet or force is
            // true; for example, after SUCCESS a call with force=false is ignored, and while
            // LOADING a second call is dropped.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(card, name).catch {
                    // Only the status changes, so any earlier result stays and the FAILURE status
                    // lets the next call through the guard.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest { response ->
                    state = state.copy(result = response, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
