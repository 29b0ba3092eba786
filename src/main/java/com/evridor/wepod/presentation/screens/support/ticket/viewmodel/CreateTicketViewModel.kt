/*
 * Submits a new support ticket through the create-ticket use case and publishes progress in one
 * MutableStateFlow. createTicket collects the use case's flow in viewModelScope. Loading sets
 * isLoading and clears isFailure, Success stores the CreateTicketResponse, and Error sets
 * isFailure while keeping any earlier result. getState exposes the flow for observers.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreateTicketResponse
import com.evridor.wepod.domain.usecase.support.ticket.CreateTicketUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateTicketViewModel(
    private val createTicketUseCase: CreateTicketUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    data class ScreenState(
        var result: CreateTicketResponse? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        // isSuccess needs a stored response with no request running and no failure. isBusy adds
        // the loading case, so it is false only when idle without a result or after an error.
        val isBusy get() = isLoading || isSuccess
        val isSuccess get() = !isLoading && !isFailure && result != null
    }

    fun getState() = state

    fun createTicket(
        force: Boolean,
        ticketTypeId: Long,
        subject: String?,
        description: String?,
        attachmentHashCodes: List<String>
    ) {
        // Runs after a failure, or when idle and either forced or without a result yet
        if (state.value.isFailure || !state.value.isLoading && (state.value.result == null || force)) {
            // Subject and description may be null and are passed through unchanged.
            createTicketUseCase.createTicket(ticketTypeId, subject, description, attachmentHashCodes)
                .onEach {
                    when(it){
                       is Resource2.Success -> {
                           state.value = state.value.copy(result = it.data, isLoading = false, isFailure = false)
                       }
                       is Resource2.Error -> {
                           state.value = state.value.copy(isLoading = false, isFailure = true)
                       }
                       is Resource2.Loading -> {
                           state.value = state.value.copy(isLoading = true, isFailure = false)
                       }
                    }
                }.launchIn(viewModelScope)
        }
    }

}
