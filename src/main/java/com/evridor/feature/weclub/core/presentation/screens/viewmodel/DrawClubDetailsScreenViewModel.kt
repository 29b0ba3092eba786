/*
 * Keeps the state of a club campaign details screen in a StateFlow that the screen reads.
 * getClubCampaignDetails collects the use case's Response flow and maps Loading, Success and
 * Failed onto the loading flag, failure flag and cached ClubModel. increaseChipsCount adds to the
 * cached model's chipsCount after a pause, and clearClubCampaignDetails drops the cached model.
 * Every write assigns a new ScreenState copy, so each change is emitted to collectors.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ClubModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.GetClubCampaignDetailsUseCase

@HiltViewModel
class DrawClubDetailsScreenViewModel @Inject constructor(
    private val getClubCampaignDetailsUseCase: GetClubCampaignDetailsUseCase,
) : ViewModel() {

    /**
     * Other classes can read and collect this flow, but only this view model can replace it.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getClubCampaignDetails(
        ignoreCache: Boolean = false,
        campaignId: Long,
    ) {
        viewModelScope.launch {
            // Reload after a failure; otherwise only when idle and nothing is cached or the cache is ignored
            if (state.value.isFailure || (!state.value.isLoading && (state.value.clubCampaignDetailsResult == null || ignoreCache)))
                // launchIn starts collection as its own job in viewModelScope, so the outer
                // coroutine ends at once and the collection stops when the view model is cleared.
                getClubCampaignDetailsUseCase(campaignId).onEach {
                    when (it) {
                        is Response.Success -> {

                            state.value =
                                state.value.copy(
                                    clubCampaignDetailsResult = it.data,
                                    isLoading = false,
                                    isFailure = false
                                )
                        }

                        is Response.Failed -> {

                            state.value = state.value.copy(isLoading = false, isFailure = true)
                        }

                        is Response.Loading -> {
                            state.value = state.value.copy(isLoading = true, isFailure = false)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }


    fun increaseChipsCount(count: Long) {

        viewModelScope.launch {
            // The delay means the sum uses the details as they are 400 ms after the call,
            // including any reload that finished meanwhile.
            delay(400)
           // Falls back to 0 when no details are cached, but the copy on the next line then stays
           // null, so nothing is added; with chipsCount 5 and count 3 the result is 8.
           val result=state.value.clubCampaignDetailsResult?.chipsCount ?: 0L

            state.value=state.value.copy(clubCampaignDetailsResult = state.value.clubCampaignDetailsResult?.copy(chipsCount = result + count))
        }
    }

    /**
     * Assigns a new ScreenState with the details and failure cleared, keeping the loading flag of
     * any request still in progress, so the StateFlow emits the change.
     */
    fun clearClubCampaignDetails() {
        state.value = state.value.copy(
            clubCampaignDetailsResult = null,
            isFailure = false
        )
    }

    data class ScreenState(
        var clubCampaignDetailsResult: ClubModel? = null,
        var isLoading: Boolean = false,
        var isFailure: Boolean = false,
    ) {
        /**
         * A failed refresh keeps the old model but still reports not successful, because both
         * flags must be clear.
         */
        val isSuccess
            get() = !isFailure && !isLoading && clubCampaignDetailsResult != null
    }

}
