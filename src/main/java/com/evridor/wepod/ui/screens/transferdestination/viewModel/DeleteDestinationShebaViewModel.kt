/*
 * Removes a saved destination sheba by id through the repository and publishes the outcome as a
 * Compose-observable ScreenState. A composable calls call() with the id and watches state. The
 * status goes to LOADING before the request, then to SUCCESS with the emitted result and the
 * removed id, or to FAILURE when the flow throws. reset() restores the defaults so that a fresh
 * request can run.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.transferdestination.repository.DeleteDestinationShebaRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DeleteDestinationShebaViewModel(
    private val repository: DeleteDestinationShebaRepository
) : ViewModel() {


    /**
     * Held in mutableStateOf, so any composable reading it recomposes when it is reassigned.
     * Updates always copy the whole state rather than mutating fields.
     */
    var state: ScreenState by mutableStateOf(ScreenState())

    fun reset(){
        // Setting result back to null means the next call() requests even when forceRequest is
        // false.
        state = ScreenState()
    }
    fun call(id: Long, forceRequest: Boolean) {
        viewModelScope.launch {
            when {
                // A FAILURE status always triggers a new request, whatever forceRequest is.
                state.status == CallStatus.FAILURE -> {
                    state = state.copy(status = CallStatus.LOADING)
                    repository.deleteDestination(id)
                        .catch {
                            // An error keeps the earlier result and lastedRemovedShebaId and
                            // changes only the status.
                            state = state.copy(status = CallStatus.FAILURE)
                        }
                        .collect {
                            state = state.copy(
                                result = it,
                                lastedRemovedShebaId = id,
                                status = CallStatus.SUCCESS
                            )
                        }
                }
                // A call that arrives while LOADING matches no branch and is dropped.
                state.status != CallStatus.LOADING ->{
                    when {
                        // Example: once a delete has succeeded, call(3, false) returns early, but
                        // call(3, true) sends another delete request.
                        state.result == null -> {
                            state = state.copy(status = CallStatus.LOADING)
                        }
                        forceRequest -> {
                            state = state.copy(status = CallStatus.LOADING)
                        }
                        else -> return@launch
                    }
                    //request data here
                    repository.deleteDestination(id)
                        .catch {
                            state = state.copy(status = CallStatus.FAILURE)
                        }
                        .collect {
                            // If the flow emits more than once, each emission replaces result and
                            // the id, so the final one remains.
                            state = state.copy(
                                result = it,
                                lastedRemovedShebaId = id,
                                status = CallStatus.SUCCESS
                            )
                        }

                }
            }

        }
    }

    /**
     * lastedRemovedShebaId is -1 until the first successful delete.
     */
    data class ScreenState(
        val result: Any? = null,
        val lastedRemovedShebaId:Long=-1,
        val status: CallStatus = CallStatus.NOTHING
    )


}
