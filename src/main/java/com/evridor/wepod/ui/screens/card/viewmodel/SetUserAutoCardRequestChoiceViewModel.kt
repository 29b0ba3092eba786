/*
 * Submits the user's automatic card request choice and keeps the response and call status in a
 * Compose-observable ScreenState. call gates the request on the current status and result, sets
 * LOADING, then collects the repository flow into SUCCESS or FAILURE.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.presentation.screens.digitalaccount.repository.SetUserAutoCardRequestChoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SetUserAutoCardRequestChoiceViewModel(
    application: Application,
    private val repository: SetUserAutoCardRequestChoiceRepository
) : AndroidViewModel(application) {
    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Each update assigns a new ScreenState copy, which is the change Compose observes.
     */
    private val _state = mutableStateOf(ScreenState())

    var state: ScreenState
        get() = _state.value
        set(value) {
            _state.value = value
        }

    fun call(
        force: Boolean,
        choice: Boolean,
        choiceId: Long?,
        etcDescription: String?,
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading, and only reload when there is no result or it is forced
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING && (state.result == null || force)) {
                // The guard is checked and LOADING is written before any suspension, so a repeated
                // call waits for this one to finish.
                state = state.copy(status = CallStatus.LOADING)

                repository.submitChoice(
                        choice,
                        choiceId,
                        etcDescription
                ).catch {
                    // The previous response is kept, so the screen can still show it while the
                    // status reports FAILURE.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect {
                    // The latest emitted response wins if the flow emits more than once.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
