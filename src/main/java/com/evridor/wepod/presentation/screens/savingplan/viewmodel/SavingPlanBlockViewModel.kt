/*
 * Sends a block request for a saving plan and tracks its outcome in a mutable state flow of
 * ScreenState. blockSavingPlan passes type and planId to BlockSavingPlanUseCase and maps each
 * emitted Resource2 onto the state. The isIdle and hasResult flags are derived from the same three
 * fields.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.savingplan.BlockSavingPlanUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SavingPlanBlockViewModel(
    private val blockSavingPlanUseCase: BlockSavingPlanUseCase
) : ViewModel() {
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun blockSavingPlan(refresh: Boolean, type: Int, planId: Long) {
        // Skip while loading, or when a result exists and no refresh is asked for, unless the last attempt failed
        if (!state.value.isFailure
            && (state.value.isLoading
            || state.value.result != null && !refresh)
        ) {
            // For example, after a success with refresh false, isFailure is false and result is
            // non-null, so a second call returns here; passing refresh true sends the request
            // again.
            return
        }
        val response = blockSavingPlanUseCase.blockSavingPlan(type, planId)
        response.onEach { result ->
            when (result) {
                is Resource2.Success ->
                    state.value = state.value.copy(
                        result = result.data,
                        isLoading = false,
                        isFailure = false)
                is Resource2.Error -> state.value = state.value.copy(
                    isLoading = false,
                    isFailure = true)
                is Resource2.Loading -> state.value = state.value.copy(
                    isLoading = true,
                    isFailure = false)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false
    ) {
        /**
         * Unlike the plan list state, this is true after a failure and false while a request runs.
         * Before any call it is true; after a success it is false.
         */
        val isIdle get() = isFailure || (!hasResult && !isLoading)
        val hasResult get() = !isFailure && !isLoading && result != null
    }
}
