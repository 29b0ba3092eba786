/*
 * Loads the plan list for the plan activation home screen as soon as the view model is built, and
 * exposes progress through one mutable state flow. Each Resource2 from GetAllPlansUseCase is
 * folded into ScreenState, and the isIdle and hasResult flags are derived from the same three
 * fields.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.savingplan.GetAllPlansUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlanActivationHomeViewModel(
    private val getAllPlansUseCase: GetAllPlansUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    init {
        // Starts the first load at construction, so the screen does not have to call it.
        getAllPlans()
    }

    /**
     * Collection runs in viewModelScope and stops when the view model is cleared.
     */
    fun getAllPlans(refresh: Boolean = false) {
        // Load after a failure, or when not loading and there is no result yet or a refresh is asked for
        if (state.value.isFailure
            || !state.value.isLoading
            && (state.value.result == null || refresh)
        ) {
            val getPlansFlow = getAllPlansUseCase()
            // Error and Loading copy the state without touching result, so an earlier list stays
            // in place while only the flags change.
            getPlansFlow.onEach { result ->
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
    }

    data class ScreenState(
        val result: List<PlanActivationHomeViewData?>? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false
    ) {
        /**
         * True while loading, or before any result when nothing has failed; false after a failure,
         * because Error clears isLoading.
         */
        val isIdle get() = isLoading || (!hasResult && !isFailure)
        val hasResult get() = !isFailure && !isLoading && result != null
    }
}
