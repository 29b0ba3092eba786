/*
 * Asks the block use case to block a saving plan for a plan id and an account id, and exposes the
 * outcome as a ScreenState flow for a screen. The state is checked before any coroutine starts. A
 * call made while a request is running, or after a success, is ignored unless ignoreCache is true,
 * and after a failure every call goes ahead. Each Response from the collected flow replaces the
 * state with an updated copy.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.SavingPlanBlockModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.BaseViewModel
import app.fetch.BlockSavingPlanUseCase
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SavingPlanBlockViewModel @Inject constructor(private val blockSavingPlanUseCase: BlockSavingPlanUseCase) :
    BaseViewModel() {

    data class ScreenState(val result: SavingPlanBlockModel? = null, val isLoading: Boolean = false, val isFailure: Boolean = false) {
        val isSuccess: Boolean get() = !isLoading && !isFailure && result != null
        /**
         * The default state (no result, not loading) gives true, and so does a failure. Loading
         * gives false, and Success with data gives false.
         */
        val isNothingOrFailure: Boolean get() = isFailure || (!isLoading && !isSuccess)
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * Unlike the agreement load, ignoreCache has no default here, so every caller must pass it.
     */
    fun blockSavingPlan(ignoreCache: Boolean, planId: Int, accountId: Long) {

        // Load after a failure, or when idle and there is no result yet (or the cached one is ignored)
        if (state.value.isFailure || ((!state.value.isLoading && (state.value.result == null || ignoreCache)))) {
            viewModelScope.launch {
                blockSavingPlanUseCase.loadPageSize(planId, accountId)
                    .collect { response ->
                        when (response) {
                            is Response.Failed -> {
                                // Any earlier result is kept, so isSuccess turns false while
                                // result stays readable.
                                state.value = state.value.copy(isLoading = false, isFailure = true)
                            }
                            is Response.Loading -> {
                                state.value = state.value.copy(isLoading = true, isFailure = false)
                            }
                            is Response.Success -> {
                                state.value = state.value.copy(
                                    result = response.data, isLoading = false, isFailure = false,
                                )
                            }
                        }
                    }
            }
        }
    }


}
