/*
 * Loads all saving plans when the view model is created and keeps them in a state flow. Each
 * Loading, Success or Error emission from the use case maps onto the loading, failure and result
 * fields. Lookups by plan id search the loaded list.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.domain.usecase.savingplan.GetAllPlansUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlanActivationCalculatorViewModel(
    private val getAllPlansUseCase: GetAllPlansUseCase
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    init {
        getAllPlans()
    }

    fun getAllPlans(force: Boolean = false) {
        // Skip while loading or when plans are already loaded, unless forced or after a failure
        if (!state.value.isFailure && (state.value.isLoading || state.value.result != null && !force)) {
            return
        }
        // An Error keeps the previous result, so isResultReady turns false only through the
        // failure flag.
        getAllPlansUseCase()
            .onEach { result ->
                when (result) {
                    is Resource.Success -> state.value = state.value.copy(isLoading = false, isFailure = false, result = result.data)
                    is Resource.Error -> state.value = state.value.copy(isLoading = false, isFailure = true)
                    is Resource.Loading -> state.value = state.value.copy(isLoading = true, isFailure = false)
                }
            }
            .launchIn(viewModelScope)
    }

    fun findPlanById(planId: Long): SavingPlanModel? {
        // Returns null both before the plans load and when no plan has that id.
        return state.value.result?.firstOrNull { it.planId == planId }
    }

    data class ScreenState(
        var result: List<SavingPlanModel>? = null,
        var isLoading: Boolean = false,
        var isFailure: Boolean = false,
    ) {
        val isResultReady: Boolean
            get() = result != null && !isLoading && !isFailure
    }
}
