/*
 * Sends edited contact fields to the loader and tracks the outcome in one state object that
 * Compose can observe. call launches a coroutine in the view model scope and sets the status to
 * LOADING. It then collects the returned flow: each emitted Contact becomes the result with
 * SUCCESS, and an exception in the flow sets FAILURE while keeping the last result.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ContactLoader
import com.evridor.core.common.util.CallStatus
import com.fennolin.podchat.mainmodel.Contact
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class EditContactViewModel @Inject constructor(
    private val repository: ContactLoader
): ViewModel() {

    data class ScreenState(
        val result: Contact? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(
        ignoreCache: Boolean,
        id: Long,
        cellPhoneNumber: String?,
        firstName: String,
        lastName: String,
    ) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no cached result (or the cache is ignored)
            if (state.status == CallStatus.FAILURE
                || (state.status != CallStatus.LOADING && (state.result == null || ignoreCache))
            ) {
                // The earlier result is kept while loading, so the screen still holds the previous
                // contact until the new one arrives.
                state = state.copy(status = CallStatus.LOADING)
                repository.updateContact(
                    id = id,
                    cellPhoneNumber = cellPhoneNumber,
                    firstName = firstName,
                    lastName = lastName
                )
                    .catch {
                        // Result is left as it was, so after a failure that follows an earlier
                        // contact, the FAILURE check above is what lets a retry run without
                        // ignoreCache.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { contact ->
                        state = state.copy(result = contact, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
