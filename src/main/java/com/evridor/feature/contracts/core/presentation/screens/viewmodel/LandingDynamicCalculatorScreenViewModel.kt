/*
 * Keeps one observable screen state holding the latest plan-based calculator response and its call
 * status. calculate collects the fetcher's flow in viewModelScope and writes each Success, Failed
 * or Loading emission into that state, while clearCalculateResult restores the initial state so a
 * later calculate call fetches again.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.BaseViewModel
import app.fetch.ScoreFetcher
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import com.evridor.core.common.util.Response.Failed
import com.evridor.core.common.util.Response.Loading
import com.evridor.core.common.util.Response.Success
import com.evridor.feature.contracts.common.data.model.PlanBasedCalculatorResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LandingDynamicCalculatorScreenViewModel @Inject constructor(
    private val planBasedCalculatorUseCase: ScoreFetcher,

    ) : BaseViewModel() {

    /**
     * Every write goes through copy, so fields not named in that copy keep their previous values.
     */
    val state = MutableStateFlow(ScreenState())

    fun calculate(
        isRefresh: Boolean,
        spareCounter: Long,
        amount: Long?, period: Double?,
        planId: Int
    ) {
        // A failed call may always be retried; otherwise skip while loading or when a result is already present
        if (state.value.planBasedCalculatorStatus != FAILURE &&
            (state.value.planBasedCalculatorStatus == LOADING || (state.value.planBasedCalculatorResult != null && !isRefresh))
        ) return
        // The collection lives in viewModelScope and stops when the ViewModel is cleared;
        // arguments reach scoreFlow in the order spareCounter, period, amount, planId.
        planBasedCalculatorUseCase.scoreFlow(spareCounter, period, amount, planId).onEach {
            when (it) {
                is Success -> state.value = state.value.copy(
                    planBasedCalculatorResult = it.data,
                    planBasedCalculatorStatus = SUCCESS
                )

                is Failed -> state.value = state.value.copy(
                    planBasedCalculatorStatus = FAILURE
                )

                is Loading -> state.value =
                    state.value.copy(planBasedCalculatorStatus = LOADING)
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Example: with status SUCCESS and a stored result, calculate(isRefresh = false, ...) returns
     * early; after this reset the status is NOTHING and the result null, so the same call fetches
     * again.
     */
    fun clearCalculateResult() {
        state.value = state.value.copy(
            planBasedCalculatorResult = null ,
            planBasedCalculatorStatus = NOTHING,
        )
    }


    data class ScreenState(
        val planBasedCalculatorResult: PlanBasedCalculatorResponse? = null,
        val planBasedCalculatorStatus: CallStatus = NOTHING,


        ) {
        /**
         * Depends on the status alone, not on whether a result is stored.
         */
        val isSuccessPlanBasedCalculatorUseCase get() = planBasedCalculatorStatus == SUCCESS
        val isLoadingPlanBasedCalculatorUseCase get() = planBasedCalculatorStatus == LOADING

    }
}
