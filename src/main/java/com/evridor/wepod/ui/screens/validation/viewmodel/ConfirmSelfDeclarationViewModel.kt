/*
 * Loads the confirmSelfDeclaration result from the repository and exposes its progress through one
 * Compose-observed ScreenState. call checks the current state, marks it LOADING, then collects the
 * repository flow: each emitted value becomes SUCCESS with that value as result, and an upstream
 * error becomes FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.validation.repository.ConfirmSelfDeclarationRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConfirmSelfDeclarationViewModel(
    private val repository: ConfirmSelfDeclarationRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    /**
     * Example: after a SUCCESS with a result, call(false) does nothing and call(true) reloads;
     * during LOADING both are ignored; after FAILURE either one retries.
     */
    fun call(isFirstLoad: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is requested
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING &&
                        (state.result == null || isFirstLoad))
            ) {
                // Set first, so a call made while the request runs sees LOADING and does nothing.
                state = state.copy(status = CallStatus.LOADING)
                repository.confirmSelfDeclaration().catch {
                    state = state.copy(
                        status = CallStatus.FAILURE
                    )
                }.collectLatest {
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
