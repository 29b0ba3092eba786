/*
 * Holds the support-number screen state as Compose state and loads it on creation and on refresh.
 * Each load sets LOADING, then SUCCESS with the response or FAILURE on error.
 */
package com.evridor.wepod.presentation.screens.about.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.about.repository.SupportNumberRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SupportNumberViewModel (
    private val repository: SupportNumberRepository
): ViewModel() {
    var state by mutableStateOf(SupportNumberState())

    init {
        refresh()
    }

    fun refresh(force: Boolean = false){
        viewModelScope.launch{
            // Loads after a failure, or when not loading and there is no response yet or force is
            // true; SUCCESS with a response and force false does nothing.
            if(state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.response == null || force))){
                state = state.copy(status = CallStatus.LOADING)

                // On failure only the status changes, so any earlier response stays in state.
                repository.loadSupportNumber().catch {
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect{ response ->
                    state = state.copy(response, CallStatus.SUCCESS)
                }
            }
        }
    }
}
