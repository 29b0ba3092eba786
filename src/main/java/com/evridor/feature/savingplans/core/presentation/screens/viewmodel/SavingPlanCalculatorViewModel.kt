/*
 * Holds the state of a saving plan profit calculator screen in one state flow, which every method
 * replaces with an updated copy. calculateProfit collects the use case's response flow and maps
 * Loading, Success and Failed onto the loading, result and failure flags. setMonths and
 * setUnitCount check their input against limits read from the plan stored by setPlan, so the plan
 * should be set first. ScreenState derives from these fields whether calculating is allowed and
 * whether a result is shown.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.CalculateProfitResponse
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.CalculateProfitUseCase

@HiltViewModel
class SavingPlanCalculatorViewModel @Inject constructor(
    private val calculateProfitUseCase: CalculateProfitUseCase,
) : ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun calculateProfit(shouldFetch: Boolean, planId: Int, unitCount: Int, timeValue: Long) {
        val currentState = state.value
        // && binds tighter than ||, so a failed state always fetches again, an idle state with no
        // result fetches, an idle state with a result fetches only when shouldFetch is true, and a
        // loading state that has not failed starts nothing.
        if (currentState.isFailure || !currentState.isLoading && (currentState.result == null || shouldFetch)) {
            val flow = calculateProfitUseCase(planId, unitCount, timeValue)
            // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                flow.collect {
                    when (it) {
                        is Response.Success -> {
                            state.value = state.value.copy(
                                result = it.data,
                                isLoading = false,
                                isFailure = false,
                            )
                        }
                        is Response.Failed -> {
                            // The previous result is kept, but isSuccess turns false because
                            // isFailure is set.
                            state.value = state.value.copy(
                                isLoading = false,
                                isFailure = true,
                            )
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(
                                isLoading = true,
                                isFailure = false,
                            )
                        }
                    }
                }
            }
        }
    }

    fun setPlan(plan: SavingPlanModel?) {
        state.value = state.value.copy(plan = plan)
    }

    fun setMonths(months: Int) {
        state.value = state.value.let {
            // The limit is read reflectively; a failing call rethrows its underlying cause.
            val limit = it.plan?.let { plan ->
                try {
                    Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel")
                        .getMethod("getTimeValueInMonth").invoke(plan) as Number?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }?.toInt() ?: 0
            it.copy(
                months = months,
                hasMonthsError = months > limit,
            )
        }
    }

    fun setUnitCount(unitCount: Int) {
        state.value = state.value.let {
            // The limit is read reflectively; a failing call rethrows its underlying cause.
            val limit = it.plan?.let { plan ->
                try {
                    Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel")
                        .getMethod("getMaxUnitCount").invoke(plan) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } ?: 0
            it.copy(
                unitCount = unitCount,
                hasUnitCountError = unitCount > limit,
            )
        }
    }

    data class ScreenState(
        val result: CalculateProfitResponse? = null,
        val plan: SavingPlanModel? = null,
        val months: Int = 1,
        val unitCount: Int = 0,
        val hasUnitCountError: Boolean = false,
        val hasMonthsError: Boolean = false,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        /**
         * For example, months 3 and unitCount 2 with no error flags and no loading enables
         * calculating; unitCount 0 disables it.
         */
        val isCalculateEnabled
            get() = !hasMonthsError && !hasUnitCountError &&
                unitCount > 0 && months > 0 && !isLoading
        val isSuccess get() = !isFailure && !isLoading && result != null
    }
}
