/*
 * Fetches a loan's financial info and exposes the result and call status as observable Compose
 * state. loadFinancialInfo skips redundant requests, then turns the repository flow's values and
 * errors into state; reset returns to the empty start.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.presentation.screens.contracts.repository.FinancialInfoRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FinancialInfoViewModel(
    private val repository: FinancialInfoRepository
) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun loadFinancialInfo(force: Boolean, contractId: Long) {
        viewModelScope.launch {
            // Runs after a failure, or when idle with no result, or when forced; e.g. status
            // SUCCESS with a result and force=false does nothing, while any call made during
            // LOADING is skipped.
            if (state.status == CallStatus.FAILURE
                || (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)

                repository.fetchFinancialInfo(loanId = contractId).catch {
                    // A failure keeps any earlier result; only the status changes.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

    data class ScreenState(
        val result: LoanFinancialInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
