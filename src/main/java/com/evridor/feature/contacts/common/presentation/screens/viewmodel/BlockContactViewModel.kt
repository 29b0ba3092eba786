/*
 * Runs a block-contact request for one user and contact, and exposes its progress as one state
 * object that Compose can observe. call launches a coroutine in the view model scope and marks the
 * state as loading. It then collects the repository's flow, storing each emitted id as the result,
 * or setting the error flag if the flow throws.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BlockContactViewModel @Inject constructor(
    private val repository: TransferRepository
) : ViewModel() {

    data class ScreenState(
        val userId: Long? = null,
        val contactId: Long? = null,
        val result: Long? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Success is derived rather than stored: isLoading false, isError false and result 42
         * gives true, while a null result gives false.
         */
        val isSuccess get() = !isLoading && !isError && result != null
    }

    var state by mutableStateOf(ScreenState())

    fun call(ignoreCache: Boolean, userId: Long, contactId: Long){
        viewModelScope.launch {
            // Retry after an error, or load when idle and there is no cached result (or the cache is ignored)
            if (state.isError || (!state.isLoading && (state.result == null || ignoreCache))) {
                // Only the ids and flags change here, so a previous result stays visible until the
                // new flow emits.
                state = state.copy(
                    userId = userId,
                    contactId = contactId,
                    isLoading = true,
                    isError = false
                )
                repository.blockContact(userId, contactId)
                    .catch {
                         // The ids and any earlier result are kept, so a later call can retry.
                         state = state.copy(
                             isLoading = false,
                             isError = true
                         )
                    }
                    .collectLatest { blockedContactId ->
                        state = state.copy(
                            result = blockedContactId,
                            isLoading = false,
                            isError = false
                        )
                }
            }
        }
    }
}
