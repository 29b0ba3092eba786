/*
 * Holds Compose-observable state for a credit card calculation and fills it from a repository flow
 * launched in viewModelScope. Each request first marks the state LOADING. Every emitted response
 * is stored as the result with status SUCCESS. An exception from the flow sets FAILURE and keeps
 * the last result. reset returns to the empty NOTHING state, so the next call fetches again.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.presentation.screens.contracts.repository.CreditCardCalculatorRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreditCardCalculatorViewModel(private val repository: CreditCardCalculatorRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(
        force: Boolean,
        amount: Long,
        startDate: Long?,
        endDate: Long?,
        pageNumber: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            // Fetch after a failure, or when nothing is loading and there is no result yet or
            // force is true. A call made while LOADING is ignored, and a stored result is kept
            // unless force is set.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.calculate(
                    amount,
                    startDate,
                    endDate,
                    pageNumber,
                    pageSize
                )
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest { state = state.copy(result = it, status = CallStatus.SUCCESS) }
            }
        }
    }

    data class ScreenState(
        val result: CreditCardCalculatorResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
