/*
 * Runs the cheque service accessibility check use case and mirrors each Resource2 it emits into
 * one MutableStateFlow of ScreenState that the screen observes. chequeServiceAccessibilityCheck
 * first reads the current state to decide whether to start, then collects the use case flow in
 * viewModelScope, so collection stops when the ViewModel is cleared. Each emission writes a copy
 * of the state, so any field an emission does not set keeps its previous value, such as result on
 * Loading or Error.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.cheque.ChequeServiceAccessibilityCheckUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChequeServiceAccessibilityCheckViewModel(
    private val chequeServiceAccessibilityCheckUseCase: ChequeServiceAccessibilityCheckUseCase
) : ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when a result is held and neither loading nor error is set; a result kept from
         * an earlier success does not count while isError is true.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun chequeServiceAccessibilityCheck(force: Boolean = false) {
        // After an error always retry; otherwise skip while loading or when a result is cached and not forced.
        if (!state.value.isError) {
            if (state.value.isLoading) return
            if (state.value.result != null && !force) return
        }

        chequeServiceAccessibilityCheckUseCase()
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = resource.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }

                    is Resource2.Error -> {
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
