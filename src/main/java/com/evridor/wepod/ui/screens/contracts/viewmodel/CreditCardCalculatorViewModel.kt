/*
 * Backs a credit card calculator screen with one observable state holding the latest result and a
 * call status. call launches a coroutine that checks the guard, marks LOADING, collects the
 * repository flow and stores each emission with SUCCESS, or marks FAILURE if the flow throws.
 * reset returns to the empty initial state, so the next call fetches again without needing
 * refresh.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.ui.screens.contracts.repository.CreditCardCalculatorRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreditCardCalculatorViewModel(
    private val repository: CreditCardCalculatorRepository
) : ViewModel() {

    /**
     * Compose snapshot state: each step assigns a new copy rather than mutating fields, so readers
     * recompose on every change.
     */
    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(
        refresh: Boolean,
        initialContractFacilityAddition: Long,
        definedRemainedFacilityAddition: Long?,
        insurancePriceToAddToFacility: Long?,
        contractNumberInHundreds: Int,
        contractDurationInMonths: Int
    ) {
        viewModelScope.launch {

            // Skip while loading or when a result is already cached, unless refreshing or retrying after a failure
            if (
                state.status != CallStatus.FAILURE &&
                (state.status == CallStatus.LOADING || (state.result != null && !refresh))
            )
                // For example, SUCCESS with a stored result and refresh false returns here, while
                // FAILURE always proceeds even when an older result is still held.
                return@launch

            state = state.copy(status = CallStatus.LOADING)

            repository
                .calculate(
                    initialContractFacilityAddition,
                    definedRemainedFacilityAddition,
                    insurancePriceToAddToFacility,
                    contractNumberInHundreds,
                    contractDurationInMonths
                )
                .catch {
                    // Only the status changes here, so a result from an earlier successful call
                    // stays in state.
                    state = state.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    // collectLatest cancels handling of an earlier emission once a newer one
                    // arrives, and each emission replaces the stored result.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
        }
    }

    data class ScreenState(
        val result: CreditCardCalculatorResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
