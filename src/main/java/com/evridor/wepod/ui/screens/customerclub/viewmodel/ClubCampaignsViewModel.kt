/*
 * Keeps one Compose-observed screen state for the club home and starts loading it as soon as the
 * view model is created. A load marks the state LOADING, stores each emitted response with
 * SUCCESS, and on an exception in the flow sets FAILURE while keeping any earlier result.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.presentation.screens.weclub.repository.ClubCampaignsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ClubCampaignsViewModel(
    application: Application,
    private val repository: ClubCampaignsRepository
) : AndroidViewModel(application) {

    data class ScreenState(
        val result: ClubHomeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    init {
        /**
         * Runs on construction, so a later call without force skips while this load is LOADING or
         * after it succeeds.
         */
        call()
    }

    /** Loads the club home unless a load is running or a result exists and [force] is false; a failed state always reloads. */
    fun call(force: Boolean = false) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)
                // collectLatest cancels handling of an older value if a newer one arrives.
                repository.call()
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest { state = state.copy(result = it, status = CallStatus.SUCCESS) }
            }
        }
    }
}
