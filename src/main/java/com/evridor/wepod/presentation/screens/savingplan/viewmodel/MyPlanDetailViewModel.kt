/*
 * Loads a saving plan's details for a hash code into an observable state flow.
 * getSavingPlanDetails first checks the current state, then collects the use case's resource flow
 * in viewModelScope, folding each Loading, Success or Error emission into ScreenState.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.domain.usecase.savingplan.GetSavingPlanDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyPlanDetailViewModel(
    private val useCase: GetSavingPlanDetailUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: MySavingPlanModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        // True only when a result is held with no pending load or error; an Error after a Success
        // keeps the old result but makes this false.
        val isLoaded: Boolean
            get() = !isLoading && !isFailure && result != null
    }

    fun getSavingPlanDetails(force: Boolean = false, hashCode: String){

        // A failed call may always be retried; otherwise skip while loading or when a result exists and no reload is forced
        if (!state.value.isFailure) {
            if (state.value.isLoading) return
            if (state.value.result != null && !force) return
        }

        useCase(hashCode).onEach {
            // Loading and Success clear isFailure, so a retry resets the failure flag, while Error
            // leaves any earlier result in place.
            when (it) {
                is Resource.Success -> state.value = state.value.copy(
                    result = it.data,
                    isLoading = false,
                    isFailure = false
                )

                is Resource.Error -> state.value =
                    state.value.copy(isLoading = false, isFailure = true)

                is Resource.Loading -> state.value = state.value.copy(isLoading = true, isFailure = false)
            }
        }.launchIn(viewModelScope)
    }

}
