/*
 * Loads the details of one saving plan by id and publishes them as a single ScreenState in a
 * StateFlow. getSavingPlanDetails collects the flow returned by search. Each Loading, Success or
 * Failed response replaces the state with a copy that changes the flags and keeps the other
 * fields. Nothing loads until getSavingPlanDetails is called.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.TextSource
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyPlanDetailViewModel @Inject constructor(private val getSavingPlanDetailUseCase: TextSource) :
    ViewModel() {
    val state = MutableStateFlow(ScreenState())


    /**
     * Returns early while a load is running, or when a result exists and forceRefresh is false.
     * For example, after a success a plain call does nothing, but forceRefresh = true reloads.
     */
    fun getSavingPlanDetails(forceRefresh: Boolean = false, savings_plan_id: String) {
        // A failed state always allows a retry
        if (!state.value.isFailure &&
            (state.value.isLoading || (state.value.result != null && !forceRefresh))
        ) {
            return
        }
        viewModelScope.launch {
            getSavingPlanDetailUseCase.search(savings_plan_id).collect { response ->
                when (response) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isFailure = false
                        )
                    }

                    is Response.Success -> {
                        // data must be a MySavingPlanModel, or the cast throws. The event is
                        // created on the first success only and kept unchanged on later ones.
                        state.value = state.value.copy(
                            result = response.data as MySavingPlanModel,
                            isLoading = false,
                            isFailure = false,
                            firstStatusCheckingEvent = state.value.firstStatusCheckingEvent
                                ?: Event(Any())
                        )
                    }

                    is Response.Failed -> {
                        // The previous result is kept, so isSuccess turns false while the old data
                        // can still be read.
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
        var result: MySavingPlanModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val firstStatusCheckingEvent: Event<Any?>? = null,
    ) {
        val isSuccess: Boolean
            get() = !isFailure && !isLoading && result != null
    }
}
