/*
 * Loads the list of all saving plans as soon as the view model is created and keeps it in a
 * StateFlow of ScreenState. getAllPlans collects the flow from loadPages and maps each response
 * onto copies of the state. getPlanById looks a plan up in whatever list the state holds at the
 * moment it is called.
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
class PlanActivationCalculatorViewModel @Inject constructor(private val getAllPlansUseCase: PageSource2) :
    ViewModel() {

    val state = MutableStateFlow(ScreenState())

    init {
        getAllPlans()
    }

    /**
     * The call from init always passes this guard, since nothing is loading and no result exists
     * yet. Later calls are skipped unless forceRefresh is true or the last load failed.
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
                        // Any earlier list is kept, so getPlanById can still find plans after a
                        // failed refresh.
                        state.value = state.value.copy(
                            isLoading = false,
                            isFailure = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Scans the current list in order and returns the first plan whose planId equals spareCounter.
     * For example, 7 in a list with ids 3, 7 returns the second entry. Returns null when no list
     * has loaded or no id matches.
     */
    fun getPlanById(spareCounter: Long): SavingPlanModel? {
        state.value.result?.let { list ->
            list.forEach {
                if (it.planId == spareCounter) {
                    return it
                }
            }
        }
        return null
    }

    data class ScreenState(
        var result: List<SavingPlanModel>? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = !isFailure && !isLoading && result != null
    }

}
