/*
 * Loads the club campaigns home data into a single Compose state and reloads it only when the
 * guard in call allows. Status moves to LOADING, then to SUCCESS with each response the repository
 * flow emits, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.ui.screens.weclub.repository.ClubCampaignsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClubCampaignsViewModel(private val repository: ClubCampaignsRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean = false, delayMillis: Long = 0) {

        viewModelScope.launch {
            // Reload after a failure, or when idle and either nothing is loaded yet or a reload is forced
            if ((state.status == CallStatus.FAILURE) ||
                ((state.status != CallStatus.LOADING) && (state.result == null || force))
            ) {
                // LOADING is set before the delay, so any call made during the wait fails the
                // guard and is skipped.
                state = state.copy(status = CallStatus.LOADING)
                delay(delayMillis)
                // Each emission replaces result. If the flow fails later, catch changes only the
                // status, so the earlier result stays in place.
                repository.loadCampaigns()
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { response ->
                        state =
                            state.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: ClubHomeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
