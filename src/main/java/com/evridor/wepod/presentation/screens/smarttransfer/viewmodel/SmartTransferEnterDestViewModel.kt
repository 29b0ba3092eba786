/*
 * Detects what kind of destination a smart transfer input is by collecting the use case's Resource
 * flow in viewModelScope and folding each emission into an immutable ScreenState exposed as a
 * StateFlow. detectInputType starts a collection only when the current state permits it, and
 * resetState cancels the latest collection and restores the defaults. Each emission replaces the
 * state through copyWith, so fields it does not name carry over. An error after an earlier success
 * keeps the old result but sets isError.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SmartTransferDetectInputModel
import com.evridor.wepod.domain.usecase.smartTransfer.DetectInputTypeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferEnterDestViewModel(private val detectInputTypeUseCase: DetectInputTypeUseCase) :
    ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Holds only the most recently launched collection, which resetState cancels.
     */
    private var detectJob: Job? = null

    fun resetState() {
        // Clears the cached result so the next detectInputType call runs without force. The
        // latest launched flow is cancelled so it cannot write into the new state.
        detectJob?.cancel()
        state.value = ScreenState()
    }

    /**
     * Example: with a stored result and no error, a call with force false does nothing, while
     * force true starts a fresh detection.
     */
    fun detectInputType(input: String, type: Int, force: Boolean = false) {
        val value = state.value
        // Retry after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (value.isError || (!value.isLoading && ((value.result == null) || force))) {
            detectJob = detectInputTypeUseCase(input, type).onEach {
                when (it) {
                    is Resource.Error -> {
                        state.value = state.value.copyWith(
                            isLoading = false,
                            isError = true
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copyWith(
                            isLoading = true,
                            isError = false
                        )
                    }

                    is Resource.Success -> {
                        state.value = state.value.copyWith(
                            result = it.data as SmartTransferDetectInputModel?,
                            isLoading = false,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: SmartTransferDetectInputModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        fun copyWith(
            result: SmartTransferDetectInputModel? = this.result,
            isLoading: Boolean = this.isLoading,
            isError: Boolean = this.isError
        ) = ScreenState(
            result = result,
            isLoading = isLoading,
            isError = isError
        )

        /**
         * True only for a finished, error-free detection that produced a non-null result.
         */
        fun isSuccess() = result != null && !isLoading && !isError
    }

}
