/*
 * Exposes one ScreenState flow for a revoke screen: revoke asks the injected PageLoader for the
 * from–to range and folds each emitted Response into that state by copying it.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.PageLoader

@HiltViewModel
class WithdrawRevokeViewModel @Inject constructor(
    private val revokeAutoWithdrawUseCase: PageLoader
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun revoke(forceExecute: Boolean, from: Long, to: Long) {
        // Skip while a request is running, or when a result exists and no forced retry was asked for
        if (!state.value.isError &&
            (state.value.isLoading || (state.value.result != null && !forceExecute))
        ) {
            return
        }

        revokeAutoWithdrawUseCase.load(from, to)
            .onEach { response ->
                when (response) {
                    is Response.Success -> getState().value = getState().value.copy(response.data, false, false)
                    is Response.Failed -> getState().value = getState().value.copy(isLoading = false, isError = true)
                    is Response.Loading -> getState().value = getState().value.copy(isLoading = true, isError = false)
                }
            }
            .launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only for a finished load with no error that holds data.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
