/*
 * Fetches the club home data and keeps it in a state flow. Each emission of the use case flow is
 * mapped to a success, failure or loading status. getClubCampaigns skips duplicate requests and
 * collects the flow in the view model scope, so collection ends when the view model is cleared.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ClubHomeResponse
import com.evridor.wepod.domain.usecase.weclub.GetClubCampaignsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClubCampaignsViewModel(private val getClubCampaignsUseCase: GetClubCampaignsUseCase) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * The delay is passed unchanged to the use case. For example, a SUCCESS state with a result
     * and isForced false does nothing, while a call made during LOADING is ignored.
     */
    fun getClubCampaigns(isForced: Boolean = false, delay: Long = 0) {
        // Reload after a failure, or when not loading and there is no result yet or a reload is forced
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING && (state.value.result == null || isForced))
        ) {
            getClubCampaignsUseCase(delay).onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                    }
                    is Resource.Error -> {
                        // An error keeps the earlier result, so stale data can still be shown
                        // while the status is FAILURE.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ClubHomeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
