/*
 * Loads the attachment hashes of a support ticket and exposes the outcome as a single
 * MutableStateFlow. getAttachmentHashes collects the use case's flow in viewModelScope and maps
 * Loading, Success and Error emissions onto a CallStatus, storing the data only on success.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.support.ticket.GetAttachmentHashesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttachmentHashesViewModel(
    private val getAttachmentHashesUseCase: GetAttachmentHashesUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * result keeps the last successful list even after a later FAILURE or LOADING, since only the
     * Success branch writes it.
     */
    data class ScreenState(
        var result: List<*>? = null,
        var status: CallStatus = CallStatus.NOTHING,
    )

    fun getState() = state

    /**
     * With status SUCCESS and force false, the check fails and nothing is fetched. FAILURE always
     * refetches, even without force.
     */
    fun getAttachmentHashes(force: Boolean, ticketId: Long) {
        // Runs after a failure, or when idle and either forced or without a result yet
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {
            getAttachmentHashesUseCase.getAttachmentHashes(ticketId).onEach {
                when(it){
                   is Resource2.Success -> {
                       state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                   }
                   is Resource2.Error -> {
                       state.value = state.value.copy(status = CallStatus.FAILURE)
                   }
                   is Resource2.Loading -> {
                       state.value = state.value.copy(status = CallStatus.LOADING)
                   }
                }
            }.launchIn(viewModelScope)
        }
    }

}
