/*
 * Loads all saving plans when the view model is created and publishes progress, data and failure
 * through a StateFlow of ScreenState. getAllPlans collects loadPages and turns each Loading,
 * Success or Failed response into a new copy of the state. The derived flags in ScreenState let
 * the screen decide what to show.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.PageSource2
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PlanActivationHomeViewModel @Inject constructor(private val getAllPlansUseCase: PageSource2) :
    ViewModel() {


    val state = MutableStateFlow(ScreenState())

    init {
        getAllPlans()
    }

    /**
     * The call from init always runs, because the initial state is not loading, not failed and
     * holds no result. Later calls do nothing unless forceRefresh is true or the last load failed.
     */
    fun getAllPlans(forceRefresh: Boolean = false) {
        // A failed state always allows a retry
        if (!state.value.isFailure &&
            (state.value.isLoading || (state.value.result != null && !forceRefresh))
        ) {
            return
        }

        viewModelScope.launch {
            getAllPlansUseCase.loadPages().collect { response ->
                when (response) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isFailure = false,
                        )
                    }

                    is Response.Success -> {
                        state.value = state.value.copy(
                            result = response.data,
                            isLoading = false,
                            isFailure = false,
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isLoading = false,
                            isFailure = true,
                        )
                    }
                }
            }
        }
    }

    data class ScreenState(
        var result: List<SavingPlanModel>? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = !isFailure && !isLoading && result != null
        /**
         * True while loading, and also in the initial state before any response, where result is
         * null and isFailure is false. After a failure or a finished success it is false.
         */
        val isLoadingOrNothing: Boolean
            get() = isLoading || (!isSuccess && !isFailure)
    }

}
