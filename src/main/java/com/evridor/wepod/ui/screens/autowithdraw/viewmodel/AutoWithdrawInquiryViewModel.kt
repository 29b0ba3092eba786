/*
 * Holds the auto-withdraw inquiry screen's state in one Compose-observable ScreenState and
 * replaces it with copies as the repository flow and user actions arrive. call moves status to
 * LOADING, then to SUCCESS or FAILURE, and seeds selectedAmount from the response. The setters
 * then adjust the amount, the rule checkbox and the uuid on top of that result.
 */
package com.evridor.wepod.ui.screens.autowithdraw.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.WithdrawInquiryResponse
import com.evridor.wepod.system.util.DateFormatUtil
import com.evridor.wepod.ui.screens.autowithdraw.repository.AutoWithdrawInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel to communicate with [AutoWithdrawInquiryRepository] to get required data.
 */
class AutoWithdrawInquiryViewModel(
    private val repository: AutoWithdrawInquiryRepository,
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, amount: Long) {
        viewModelScope.launch {
            // Skips the request while LOADING, and skips a repeat once a result exists unless
            // forceRefresh is set; a FAILURE status always retries. For example, SUCCESS with a
            // result and forceRefresh false sends nothing.
            if ((state.status == CallStatus.FAILURE) || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {
                state = state.copy(status = CallStatus.LOADING)

                repository.inquiry(amount)
                    .catch {
                        // An error from the flow only sets FAILURE, so any earlier result and
                        // selected amount stay in state.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        state = state.copy(status = CallStatus.SUCCESS,
                            result = result,
                            selectedAmount = result?.minAmountPerTransaction)
                    }
            }
        }
    }

    fun formatAmount(value: String) = DateFormatUtil.format(value)

    fun setSelectedAmount(amount: Long) {
        state = state.copy(selectedAmount = amount)
    }

    fun updateResponse(value: String) {
        // Leaves result null when no inquiry has succeeded yet.
        state = state.copy(result = state.result?.copy(uuid = value))
    }

    fun setRuleChecked(isDone: Boolean) {
        state = state.copy(isRuleChecked = isDone)
    }

    data class ScreenState(
        val result: WithdrawInquiryResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val selectedAmount: Long? = null,
        val isRuleChecked: Boolean = false,
    )
}
