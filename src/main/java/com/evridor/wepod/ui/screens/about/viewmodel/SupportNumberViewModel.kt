/*
 * Loads a support number once when the view model is created, through the repository's flow, and
 * keeps the result in uiState. Each load sets the status to LOADING, then to SUCCESS with the
 * emitted response, or to FAILURE if the flow throws. uiState is Compose state, so each assignment
 * recomposes any screen that reads it.
 */
package com.evridor.wepod.ui.screens.about.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.about.repository.SupportNumberRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SupportNumberViewModel(private val repository: SupportNumberRepository) : ViewModel() {

    // Current load state and response of the support number request
    var uiState: SupportNumberUiState by mutableStateOf(SupportNumberUiState())

    init {
        loadSupportNumber()
    }

    fun loadSupportNumber(forceReload: Boolean = false) {
        viewModelScope.launch {
            // A load runs after a failure, or when nothing is loading and there is either no
            // response yet or forceReload is true. A call made while loading, or after a success
            // without forceReload, does nothing.
            if (uiState.status == CallStatus.FAILURE || (uiState.status != CallStatus.LOADING && (uiState.response == null || forceReload))) {
                uiState = uiState.copy(status = CallStatus.LOADING)
                repository.call()
                    .catch {
                        uiState = uiState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        // Each emission replaces the stored response. copy keeps any other fields
                        // of the state as they were.
                        uiState = uiState.copy(response = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
