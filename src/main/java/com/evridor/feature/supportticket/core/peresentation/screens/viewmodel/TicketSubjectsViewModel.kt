package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ListAllFetchFlow
import app.fetch.ListAllServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.TicketsSubjectModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The subjects a new ticket can be filed under (each may hold child subjects). */
@HiltViewModel
class TicketSubjectsViewModel @Inject constructor(private val holder: ListAllServiceHolder) : ViewModel() {

    data class ScreenState(
        val subjects: List<TicketsSubjectModel> = emptyList(),
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    )

    val state = MutableStateFlow(ScreenState())

    fun getSubjects() {
        flow { ListAllFetchFlow(holder) }.onEach { result ->
            state.value = when (result) {
                is Response.Success -> ScreenState(subjects = (result.data as? List<*>).orEmpty().filterIsInstance<TicketsSubjectModel>())
                is Response.Loading -> state.value.copy(isLoading = true, isFailure = false)
                is Response.Failed -> state.value.copy(isLoading = false, isFailure = true)
            }
        }.launchIn(viewModelScope)
    }
}
