/*
 * Confirms a cheque agreement by id through the use case and folds the flow's emissions into one
 * screen state with loading and error flags. confirmChequeAgreement decides from the current state
 * whether to start, then collects the flow in viewModelScope.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.agreement.ConfirmChequeAgreementUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfirmChequeAgreementViewModel(
    private val confirmChequeAgreementUseCase: ConfirmChequeAgreementUseCase
) : ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * This is derived rather than stored: a held result counts as success only while neither
         * flag is set. After a failed refresh the old result stays, but isSuccess is false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun confirmChequeAgreement(
        forceRefresh: Boolean = false,
        id: Long
    ) {
        // An error state bypasses the guards, so a retry always runs. Otherwise a call made while
        // loading, or one made after a result exists without forceRefresh, returns early.
        if (!state.value.isError) {
            if (state.value.isLoading) {
                return
            }
            if (state.value.result != null && !forceRefresh) {
                return
            }
        }

        confirmChequeAgreementUseCase(id)
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = it.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }

                    is Resource2.Error -> {
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
