/*
 * Requests a payment extension for a contract discount and publishes the result as Compose state
 * for the contracts screen. Each call passes through the status guard first, then collects the
 * repository flow into state.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.presentation.screens.contracts.repository.ExtendPaymentRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExtendPaymentViewModel(private val repository: ExtendPaymentRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * Because force defaults to false, a plain call only fetches when no result exists yet or the
     * last attempt failed.
     */
    fun call(
        force: Boolean = false,
        contractDiscountId: Long,
        contractId: Long
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise fetch only when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)

                repository.extendPayment(
                    contractDiscountId,
                    contractId
                )
                    .catch {
                        // This handles upstream errors only, and the previous result is left
                        // untouched.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // If the flow emits several values, each one overwrites the result, so the
                        // last emission wins.
                        state = state.copy(status = CallStatus.SUCCESS, result = it)
                    }
            }
        }
    }

    /**
     * A single immutable snapshot, replaced through copy so that every change triggers
     * recomposition.
     */
    data class ScreenState(
        val result: ExtendPaymentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
