/*
 * Deletes a contact through the repository and exposes the outcome as Compose-observable state.
 * The screen calls call, which launches a coroutine in viewModelScope, sets LOADING, then collects
 * the repository flow and stores the emitted Long with SUCCESS, or sets FAILURE if the flow
 * throws.
 */
package com.evridor.wepod.ui.screens.contacts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contacts.repository.DeleteContactRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeleteContactViewModel(private val repository: DeleteContactRepository) : ViewModel() {

    data class ScreenState(
        val result : Long? = null ,
        val status : CallStatus = CallStatus.NOTHING
    )

    /**
     * Replacing the whole ScreenState with a copy, not changing it in place, is what lets Compose
     * see the update; after a failure the earlier result stays in place.
     */
    var state by mutableStateOf(ScreenState())

    fun call(force : Boolean ,contactId : Long){
        viewModelScope.launch {
            // Retry after a failure, otherwise only start when idle and there is no result yet or a reload is forced
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force ))
            ){
                state = state.copy(status = CallStatus.LOADING)
                repository.deleteContact(
                    contactId = contactId
                )
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emission overwrites result, so if the flow emits several values the
                        // last one stays.
                        state = state.copy(result = it,status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
