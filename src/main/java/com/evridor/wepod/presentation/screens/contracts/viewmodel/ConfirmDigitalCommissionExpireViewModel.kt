/*
 * Runs one confirm call by id and keeps its status and last result in a StateFlow. The request
 * starts in a coroutine on viewModelScope, which checks the state and, if allowed, collects the
 * use case's Resource flow in a second coroutine. Loading, Success and Error each become a new
 * copied ScreenState. Only a failure, a missing result or force lets a new call through.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.loan.ConfirmDigitalCommissionExpireUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ConfirmDigitalCommissionExpireViewModel(
    private val confirmDigitalCommissionExpireUseCase: ConfirmDigitalCommissionExpireUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun confirmDigitalCommissionExpire(force: Boolean, id: Long) {
        // The guard reads the state when this coroutine runs, not at the moment the function is
        // called.
        viewModelScope.launch {
            // FAILURE always retries; LOADING blocks; otherwise a non-null result blocks unless
            // force is true. Example: status NOTHING with a null result runs the call.
            if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || force))
            ) {
                confirmDigitalCommissionExpireUseCase(id)
                    .onEach { result: Resource<Any?> ->
                        when (result) {
                            is Resource.Success -> {
                                state.value = state.value.copy(
                                    result = result.data,
                                    status = CallStatus.SUCCESS
                                )
                            }
                            is Resource.Error -> {
                                // Any earlier result is kept; only the status moves to FAILURE.
                                state.value = state.value.copy(
                                    status = CallStatus.FAILURE
                                )
                            }
                            is Resource.Loading -> {
                                state.value = state.value.copy(
                                    status = CallStatus.LOADING
                                )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
