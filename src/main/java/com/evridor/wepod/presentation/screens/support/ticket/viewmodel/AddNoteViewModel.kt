/*
 * Keeps the state of a screen that adds a note to a support ticket. One MutableStateFlow holds a
 * ScreenState. addNote collects the use case's flow in viewModelScope and turns each Resource2
 * emission into loading, failure and result values, while two setters change single form fields.
 * Each write replaces the value with a copy, so observers of getState see every change.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.support.ticket.AddNoteUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddNoteViewModel(
    private val addNoteUseCase: AddNoteUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    data class ScreenState(
        var uploadVoiceRequired: Boolean = false,
        var voiceHash: String? = null,
        var result: Any? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        var description: String? = null,
        var sendMoreInfo: Boolean = false,
    ) {
        // Busy while a request runs or once one has succeeded; for example, isLoading false,
        // isFailure false and a stored result give true.
        val isBusy get() = isLoading || isSuccess
        val isSuccess get() = !isLoading && !isFailure && result != null
    }

    fun getState() = state

    /**
     * With force false and a stored result, the call does nothing. Each call that passes the check
     * starts a new collection, which ends when viewModelScope is cancelled.
     */
    fun addNote(force: Boolean, ticketId: Long, description: String, voiceHash: String?, attachmentHashCodes: List<String>) {
        // Runs after a failure, or when idle and either forced or without a result yet
        if (state.value.isFailure || !state.value.isLoading && (state.value.result == null || force)) {
            addNoteUseCase.addNote(ticketId, description, voiceHash, attachmentHashCodes).onEach {
                when(it){
                   is Resource2.Success -> {
                       state.value = state.value.copy(result = it.data, isLoading = false, isFailure = false)
                   }
                   is Resource2.Error -> {
                       // Keeps the earlier result, so isSuccess turns false until a later success.
                       state.value = state.value.copy(isLoading = false, isFailure = true)
                   }
                   is Resource2.Loading -> {
                       state.value = state.value.copy(isLoading = true, isFailure = false)
                   }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun updateDescription(description: String) {
        state.value = state.value.copy(description = description)
    }

    fun updateSendMoreInfo(sendMoreInfo: Boolean) {
        state.value = state.value.copy(sendMoreInfo = sendMoreInfo)
    }

}
