package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.RangeFetchFlow
import app.fetch.RangeServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.TicketDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** One ticket with the notes added to it (its first pageSize notes). */
@HiltViewModel
class TicketDetailViewModel @Inject constructor(private val holder: RangeServiceHolder) : ViewModel() {

    data class ScreenState(
        val detail: TicketDetailModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val pageSize: Int = 50,
    )

    val state = MutableStateFlow(ScreenState())

    fun loadTicket(ticketId: Long) {
        flow { RangeFetchFlow(holder, 0, state.value.pageSize, ticketId) }.onEach { result ->
            state.value = when (result) {
                is Response.Success -> state.value.copy(detail = result.data as? TicketDetailModel, isLoading = false, isFailure = false)
                is Response.Loading -> state.value.copy(isLoading = true, isFailure = false)
                is Response.Failed -> state.value.copy(isLoading = false, isFailure = true)
            }
        }.launchIn(viewModelScope)
    }
}
