/*
 * Keeps the outcome of adding a sheba destination in Compose-observable state. call checks the
 * status, marks LOADING, then collects the repository flow, writing SUCCESS with each response or
 * FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.AddDestinationShebaRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddDestinationShebaViewModel(private val repository: AddDestinationShebaRepository) :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun reset() {
        // With result back to null, the next call runs without needing forceToChange.
        state = ScreenState()
    }

    fun call(sheba: String, name: String, forceToChange: Boolean = false) {
        viewModelScope.launch {
            // A failed call may always be retried; otherwise only when idle and not yet loaded, or when forced
            if (state.status == CallStatus.FAILURE ||
                ((state.status != CallStatus.LOADING) &&
                        (state.result == null || forceToChange))
            ) {
                // No suspension separates the check from this write, so a second call on the main
                // thread sees LOADING and is skipped.
                state = state.copy(status = CallStatus.LOADING)
                val flowResult = repository.addDestination(sheba, name)
                flowResult.catch {
                    // copy keeps any earlier result, so a failed reload still exposes the last
                    // response.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: ShebaBookResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
