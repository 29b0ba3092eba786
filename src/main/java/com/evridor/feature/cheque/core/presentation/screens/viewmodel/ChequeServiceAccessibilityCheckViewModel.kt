/*
 * Holds the result of a service accessibility check in a state flow that the screen observes.
 * chequeServiceAccessibilityCheck starts the loader only when its guard allows. It then maps each
 * Loading, Success or Failed emission onto ScreenState by copying the current value.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SimpleResponseLoader
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChequeServiceAccessibilityCheckViewModel @Inject constructor(
    private val chequeServiceAccessibilityCheckUseCase: SimpleResponseLoader,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun chequeServiceAccessibilityCheck(
        refresh: Boolean = false,
    ) {
        // Loads after a failure, or when idle with either no result yet or a forced refresh. For
        // example, a held result with refresh false does nothing, and a call made while loading is
        // ignored.
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || refresh))) {
            chequeServiceAccessibilityCheckUseCase.load()
                .onEach { response ->
                    when (response) {
                        is Response.Success -> {
                            state.value = state.value.copy(
                                result = response.data,
                                isLoading = false,
                                isError = false
                            )
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(isLoading = true, isError = false)
                        }
                        is Response.Failed -> {
                            // A failure keeps any earlier result, so isSuccess becomes false while
                            // result can still be read.
                            state.value = state.value.copy(isLoading = false, isError = true)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only for a settled, error-free state that holds a result.
         */
        val isSuccess: Boolean
            get() = !(isLoading || isError) && result != null
    }
}
