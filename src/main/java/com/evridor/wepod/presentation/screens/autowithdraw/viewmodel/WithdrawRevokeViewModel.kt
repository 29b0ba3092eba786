/*
 * Sends an auto-withdraw revoke request through the use case and reflects its progress in a
 * MutableStateFlow of ScreenState. The revoke call sets up collection in viewModelScope only when
 * the guard passes. Each Loading, Error or Success emission copies the current state, so flags
 * change while any earlier result is kept until a new Success replaces it.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.autowithdraw.RevokeAutoWithdrawUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WithdrawRevokeViewModel(
    private val revokeAutoWithdrawUseCase: RevokeAutoWithdrawUseCase
) : ViewModel() {

    var screenState = MutableStateFlow(ScreenState())

    fun revoke(force: Boolean, certificateId: Long, issuanceId: Long) {
        // A new request is allowed after an error, or when nothing is loading and there is no
        // result yet or force is true. A second call while loading is dropped, and a call after
        // success without force is skipped.
        if (screenState.value.isError || (!screenState.value.isLoading && (screenState.value.result == null || force)))
            revokeAutoWithdrawUseCase.invoke(certificateId, issuanceId)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Error -> {
                            // Only the flags change here, so a result from a previous success
                            // stays in the state while isError is true.
                            screenState.value = screenState.value.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                isLoading = true,
                                isError = false
                            )
                        }
                        is Resource2.Success -> {
                            screenState.value = screenState.value.copy(
                                isLoading = false,
                                isError = false,
                                result = resource.data
                            )
                        }
                    }
                }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Requires a finished, error-free state with a non-null result; during a forced reload the
         * old result is still present, yet this reports false.
         */
        val isSuccess get() = !isLoading && !isError && result != null
    }
}
