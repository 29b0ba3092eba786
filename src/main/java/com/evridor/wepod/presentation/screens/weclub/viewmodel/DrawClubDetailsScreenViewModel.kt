/*
 * Holds the screen state for a club campaign's details and fills it from a use case flow.
 * getClubCampaignDetails starts the flow only when the current state allows it, and each emitted
 * Resource replaces the state through copy. increaseChipsCount and reset edit the same flow, so
 * collectors of state see every change.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.domain.usecase.weclub.GetClubCampaignDetailsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DrawClubDetailsScreenViewModel(private val getClubCampaignDetailsUseCase: GetClubCampaignDetailsUseCase) :
    ViewModel() {

    private var uiState = MutableStateFlow(ScreenState())

    /**
     * Returns the same MutableStateFlow as uiState, not a read-only view, so callers can also
     * assign state.
     */
    val state: MutableStateFlow<ScreenState>
        get() { return uiState }

    /**
     * Assigns a new state with the details and failure cleared, keeping the loading flag of any
     * request still in progress, so collectors get the change.
     */
    fun reset() {
        uiState.value = uiState.value.copy(
            clubCampaignDetailsResult = null,
            isFailure = false
        )
    }

    fun getClubCampaignDetails(forceRefresh: Boolean = false, clubId: Long) {
        viewModelScope.launch {
            // Since && binds tighter than ||, a failed state always refetches, even while loading.
            // Otherwise a fetch starts only when idle and either no details are held or
            // forceRefresh is true. For example, loaded details with forceRefresh false skip the
            // call.
            if (uiState.value.isFailure ||
                !uiState.value.isLoading &&
                (uiState.value.clubCampaignDetailsResult == null || forceRefresh)
            ) {
                getClubCampaignDetailsUseCase(clubId).onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            uiState.value = uiState.value.copy(
                                clubCampaignDetailsResult = result.data,
                                isLoading = false,
                                isFailure = false
                            )
                        }

                        is Resource.Error -> {
                            uiState.value = uiState.value.copy(isLoading = false, isFailure = true)
                        }

                        is Resource.Loading -> {
                            uiState.value = uiState.value.copy(isLoading = true, isFailure = false)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    fun increaseChipsCount(count: Long) {
        viewModelScope.launch {
            delay(400L)
            // After the 400 ms wait, the latest details are read. With none loaded, updatedModel
            // stays null, so no chips are added. Example: 5 chips plus count 3 stores 8.
            val model = uiState.value.clubCampaignDetailsResult
            val currentChips = model?.chipsCount ?: 0L
            val newChipsCount = currentChips + count
            val updatedModel = model?.copy(
                chipsCount = newChipsCount
            )
            uiState.value = uiState.value.copy(
                clubCampaignDetailsResult = updatedModel
            )
        }
    }

    data class ScreenState(
        var clubCampaignDetailsResult: ClubModel? = null,
        var isLoading: Boolean = false,
        var isFailure: Boolean = false
    ) {
        /**
         * True only when details are held and the state is neither loading nor failed.
         */
        val isSuccess: Boolean
            get() = !isFailure && !isLoading && clubCampaignDetailsResult != null
    }
}
