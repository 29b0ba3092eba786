package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SimpleFetchFlow
import app.fetch.TicketRepository
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.TicketOverallStatusModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The starter sheet's counts of the user's tickets per state (new, in progress, closed). */
@HiltViewModel
class TicketOverallStatusViewModel @Inject constructor(private val ticketRepository: TicketRepository) : ViewModel() {

    data class OverallState(
        val model: TicketOverallStatusModel? = null,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
    ) {
        val isSuccess get() = !isLoading && !hasError && model != null
    }

    val state = MutableStateFlow(OverallState())

    fun getTicketOverallStatus() {
        flow { SimpleFetchFlow(ticketRepository) }.onEach { result ->
            state.value = when (result) {
                is Response.Success -> OverallState(model = result.data as? TicketOverallStatusModel)
                is Response.Loading -> state.value.copy(isLoading = true, hasError = false)
                is Response.Failed -> state.value.copy(isLoading = false, hasError = true)
            }
        }.launchIn(viewModelScope)
    }
}
