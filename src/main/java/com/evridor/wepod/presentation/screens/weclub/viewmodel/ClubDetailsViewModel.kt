/*
 * Keeps the club campaign details screen state in a state flow, fetching the campaign through a
 * use case and turning each emitted Resource into a result and call status. The fetch guard reads
 * the current status and result, and reset clears both so the next fetch goes ahead.
 * increaseChipsCount adjusts the loaded result's chips count locally after a short delay.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.domain.usecase.weclub.GetClubCampaignDetailsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ClubDetailsViewModel(
    private val getClubCampaignDetailsUseCase: GetClubCampaignDetailsUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * Writes null result and NOTHING status into the existing state object's fields without
     * assigning a new value to the flow.
     */
    fun reset() {
        state.value.result = null
        state.value.status = CallStatus.NOTHING
    }

    fun getClubCampaignDetails(forceRefresh: Boolean = false, campaignId: Long) {
        viewModelScope.launch {
            // Refetches after FAILURE; otherwise only when not LOADING and either no result exists
            // or forceRefresh is set, e.g. SUCCESS with a result and forceRefresh false skips the
            // call.
            if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || forceRefresh))
            ) {
                // Collection runs in its own viewModelScope job, so each allowed call starts
                // another collector.
                getClubCampaignDetailsUseCase.invoke(campaignId = campaignId).onEach {
                    when (it) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                result = it.data,
                                status = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    fun increaseChipsCount(amount: Long) {
        this.viewModelScope.launch {
            delay(400L)
            // With chipsCount 10 and amount 5 this gives 15; with no result, the copy below stays
            // null.
            val newChipsCount = (state.value.result?.chipsCount ?: 0L) + amount
            state.value = state.value.copy(
                result = state.value.result?.copy(
                    chipsCount = newChipsCount
                )
            )
        }
    }

    data class ScreenState(
        var result: ClubModel? = null,
        var status: CallStatus = CallStatus.NOTHING
    )
}
