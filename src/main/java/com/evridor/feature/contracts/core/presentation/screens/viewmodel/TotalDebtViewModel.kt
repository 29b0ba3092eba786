/*
 * Fetches the loan payable amount and holds it with its call status in one observable state.
 * getLoanPayableAmount collects the fetcher's flow in viewModelScope and maps each emission onto
 * that state, treating a successful response without data as a failure.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.BaseViewModel
import app.fetch.CountFetcher
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import com.evridor.core.common.util.Response.Failed
import com.evridor.core.common.util.Response.Loading
import com.evridor.core.common.util.Response.Success
import com.evridor.feature.contracts.common.data.model.LoanPayableAmountResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TotalDebtViewModel @Inject constructor(
    private val getLoanPayableAmountUseCase: CountFetcher
) : BaseViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun getLoanPayableAmount(isRefresh: Boolean) {
        // Skips the call while loading, or when a result exists and isRefresh is false; FAILURE
        // always passes. Example: status SUCCESS with a result and isRefresh false returns; the
        // same state with isRefresh true fetches again; status NOTHING with no result fetches.
        if (state.value.loanPayableAmountStatus != FAILURE &&
            (state.value.loanPayableAmountStatus == LOADING ||
                    (state.value.loanPayableAmountResult != null && !isRefresh))
        ) return
        getLoanPayableAmountUseCase.fetch().onEach {
            when (it) {
                is Success -> state.value = state.value.copy(
                    loanPayableAmountResult = it.data,
                    loanPayableAmountStatus = if (it.data == null) FAILURE else SUCCESS
                )

                is Failed -> state.value = state.value.copy(
                    loanPayableAmountStatus = FAILURE
                )

                is Loading -> state.value = state.value.copy(
                    loanPayableAmountStatus = LOADING
                )
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val loanPayableAmountResult: LoanPayableAmountResponse? = null,
        val loanPayableAmountStatus: CallStatus = NOTHING
    )
}
