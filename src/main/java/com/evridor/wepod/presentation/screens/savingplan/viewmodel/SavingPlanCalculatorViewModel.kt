/*
 * Holds the saving plan calculator screen state in one MutableStateFlow, replacing it with a copy
 * on every change. The input setters record months and unit count, and flag each one when it
 * exceeds the selected plan's limit. calculateProfit collects the use case's flow in
 * viewModelScope and maps Loading, Error and Success onto the state. ScreenState's derived flags
 * tell the screen when calculating is allowed and when a result can be shown.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.data.model.response.CalculateProfitResponse
import com.evridor.wepod.domain.usecase.savingplan.CalculateProfitUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SavingPlanCalculatorViewModel(
    private val profitUseCase: CalculateProfitUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun updatePlan(plan: SavingPlanModel) {
        state.value = state.value.copy(plan = plan)
    }

    /**
     * A running request blocks even a forced call, because isLoading is true and isFailure is
     * false.
     */
    fun calculateProfit(force: Boolean, months: Int, unitsCount: Int, maxUnitCount: Long) {
        // Skip while a request is running or a result exists, unless forced or the last attempt failed
        if (state.value.isFailure == false && (state.value.isLoading || (state.value.result != null && force == false))) return

        // Each call that passes the guard starts a new collection; earlier ones are not cancelled.
        profitUseCase.calculateProfit(months, unitsCount, maxUnitCount)
            .onEach {
                when (it) {
                    is Resource2.Error -> {
                        state.value = state.value.copy(isLoading = false, isFailure = true)
                    }
                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isFailure = false)
                    }
                    is Resource2.Success -> {
                        state.value = state.value.copy(isLoading = false, isFailure = false, result = it.data)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun updateUnitCount(value: Int) {
        // With no plan the limit is 0, so any positive count is flagged; with maxUnitCount 10, a
        // value of 12 sets the error.
        state.value = state.value.copy(unitCount = value, hasUnitCountError = value > (state.value.plan?.maxUnitCount ?: 0))
    }

    fun updateMonths(value: Int) {
        state.value = state.value.copy(months = value, hasMonthsError = value > (state.value.plan?.timeValueInMonth ?: 0))
    }

    data class ScreenState(
            val result: CalculateProfitResponse? = null,
            val plan: SavingPlanModel? = null,
            val months: Int = 1,
            val unitCount: Int = 0,
            val hasUnitCountError: Boolean = false,
            val hasMonthsError: Boolean = false,
            val isLoading: Boolean = false,
            val isFailure: Boolean = false
    ) {
        /**
         * Starts false by default, since unitCount is 0.
         */
        val canCalculate: Boolean
            get() = !hasMonthsError && !hasUnitCountError && unitCount > 0 && months > 0 && !isLoading
        /**
         * A result from a previous success stays hidden while a new request loads or after it
         * fails.
         */
        val isResultAvailable: Boolean
            get() = isFailure == false && isLoading == false && result != null
    }
}
