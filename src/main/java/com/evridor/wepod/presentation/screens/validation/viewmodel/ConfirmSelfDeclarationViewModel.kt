/*
 * Loads the self-declaration confirmation from the repository and keeps the outcome in screen
 * state that Compose can observe. call() runs in viewModelScope and sets LOADING. It then collects
 * the repository flow, so each emitted value becomes the result with status SUCCESS. Any error
 * from the flow sets FAILURE and keeps the previous result.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.presentation.screens.validation.repository.ConfirmSelfDeclarationRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConfirmSelfDeclarationViewModel(
    private val repository: ConfirmSelfDeclarationRepository
) : ViewModel() {

    /**
     * Backing Compose state: a composable that reads screenState recomposes when this value
     * changes.
     */
    private val state = mutableStateOf(ScreenState())
    var screenState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is forced
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING && (screenState.result == null || force))
            ) {
                // Setting LOADING before the flow starts means a call() made while this load runs
                // sees LOADING and skips the load.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.confirmSelfDeclaration()
                    .catch {
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
