/*
 * Runs an unblock request through the repository's flow and exposes its progress as one
 * Compose-observable ScreenState. Each call launches a coroutine, checks a guard on the current
 * state, marks it loading with the given ids, then collects the flow: emissions store the result,
 * and a failure sets isError.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contacts.repository.UnBlockContactRepository
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UnBlockContactViewModel(
    private val repository: UnBlockContactRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun call(
        forceCall: Boolean = false,
        threadId: Long? = null,
        userId: Long? = null,
        contactId: Long? = null
    ) {
        viewModelScope.launch {
            // Retry after an error, or start when idle and no result is present yet (unless forced)
            if (state.isError || (!state.isLoading && (state.result == null || forceCall))) {
                state = state.copy(
                    userId = userId,
                    contactId = contactId,
                    isLoading = true,
                    isError = false
                )
                repository.unblockContact(threadId, userId, contactId)
                    .catch { state = state.copy(isLoading = false, isError = true) }
                    .collectLatest {
                        state = state.copy(
                            result = it,
                            isLoading = false,
                            isError = false
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val userId: Long? = null,
        val contactId: Long? = null,
        val result: BlockedContact? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Success means a result is held with no request running and no error.
         */
        val isSuccess get() = !isLoading && !isError && result != null
    }
}
