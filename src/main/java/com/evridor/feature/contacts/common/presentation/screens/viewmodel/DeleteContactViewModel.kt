/*
 * Runs the repository's deleteContact flow for an id and exposes its progress as one
 * Compose-observable state. call launches runCall in viewModelScope, which skips repeated or
 * cached requests, marks loading, then collects the flow into either a result or an error flag.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.fetch.DownloadSession

@HiltViewModel
class DeleteContactViewModel @Inject constructor(
    private val repository: DownloadSession,
) : ViewModel() {

    data class ScreenState(
        val result: Long? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Needs a non-null result with neither flag set, so a cached result hidden by a later
         * error reads as not successful.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    var state by mutableStateOf(ScreenState())

    fun call(ignoreCache: Boolean, id: Long) {
        viewModelScope.launch {
            runCall(ignoreCache, id)
        }
    }

    private suspend fun runCall(ignoreCache: Boolean, id: Long) {
        // After an error always retry; otherwise skip while loading or when a result is cached and not forced.
        if (!state.isError) {
            if (state.isLoading) return
            if (state.result != null && !ignoreCache) return
        }

        // Set before collecting, so a call arriving meanwhile stops at the loading guard.
        state = state.copy(isLoading = true, isError = false)
        repository.deleteContact(id)
            .catch {
                // The earlier result is kept on failure; only the flags change.
                state = state.copy(isLoading = false, isError = true)
            }
            .collectLatest { result: Long ->
                state = state.copy(result = result, isLoading = false, isError = false)
            }
    }

}
