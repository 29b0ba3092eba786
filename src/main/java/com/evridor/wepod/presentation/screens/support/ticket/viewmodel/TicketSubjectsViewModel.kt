/*
 * Fetches the ticket subject list from the use case's flow and copies each Resource2 emission into
 * a StateFlow of ScreenState. getSubjects skips the fetch while loading or when a list is cached,
 * unless the last attempt failed or a refresh is forced.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.support.ticket.GetSubjectsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TicketSubjectsViewModel(private val getSubjectsUseCase: GetSubjectsUseCase) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false
    ) {
        /**
         * This is true only once a load has finished without failure, and a null subject list
         * counts as no result.
         */
        val hasResult get() = !isLoading && !isFailure && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun getSubjects(forceRefresh: Boolean) {
        // Skip while loading or when a result is cached, unless the last attempt failed or a refresh is forced
        val successResult = state.value.isLoading || (state.value.result != null && !forceRefresh)
        if (!state.value.isFailure && successResult) return
        // Success data is cast to ArrayList<*>?, so a null payload stores null, while Loading and
        // Error keep any earlier list in the copy.
        getSubjectsUseCase.invoke().onEach { result ->
            when (result) {
                is Resource2.Success -> state.value =
                    state.value.copy(result = result.data as ArrayList<*>?, isLoading = false, isFailure = false)
                is Resource2.Loading -> state.value = state.value.copy(isLoading = true, isFailure = false)
                is Resource2.Error -> state.value = state.value.copy(isLoading = false, isFailure = true)
            }
        }.launchIn(viewModelScope)
    }
}
