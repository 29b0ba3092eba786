/*
 * Loads overall ticket status counts from the use case's flow and copies each Resource2 emission
 * into one StateFlow of ScreenState. getOverallStatus starts a collection in viewModelScope, and
 * every Success, Loading or Error emission replaces the state by copy, so fields it does not set
 * survive.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TicketOverallStatusModel
import com.evridor.wepod.domain.usecase.support.ticket.GetOverallStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TicketOverallStatusViewModel(private val getOverallStatusUseCase: GetOverallStatusUseCase) : ViewModel() {

    data class ScreenState(
        val result: TicketOverallStatusModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        /**
         * Loading and Error emissions keep the previous result, so during a reload result can be
         * non-null while this is false.
         */
        val hasResult get() = !isLoading && !isFailure && result != null

        // Missing counts are treated as zero
        val hasNoTickets
            get() = hasResult &&
                    (result?.closedCount ?: 0) == 0 && (result?.newCount ?: 0) == 0 && (result?.inprogressCount ?: 0) == 0
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun getOverallStatus(forceRefresh: Boolean) {
        // Skip while loading or when a result is cached, unless the last attempt failed or a refresh is forced
        val successResult = state.value.isLoading || (state.value.result != null && !forceRefresh)
        // Example: with a cached result, no failure and forceRefresh false, the call returns; with
        // forceRefresh true and nothing loading, it fetches again.
        if (!state.value.isFailure && successResult) return
        // Each call that passes the guard starts a new collection that runs until the flow
        // completes or viewModelScope is cancelled.
        getOverallStatusUseCase.getOverallStatus().onEach { result ->
            when (result) {
                is Resource2.Success -> state.value = state.value.copy(result = result.data, isLoading = false, isFailure = false)
                is Resource2.Loading -> state.value = state.value.copy(isLoading = true, isFailure = false)
                is Resource2.Error -> state.value = state.value.copy(isLoading = false, isFailure = true)
            }
        }.launchIn(viewModelScope)
    }
}
