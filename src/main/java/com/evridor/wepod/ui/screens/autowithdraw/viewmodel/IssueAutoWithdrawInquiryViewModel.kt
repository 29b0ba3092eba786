/*
 * Runs the issue request for an auto withdraw and exposes its progress as a Compose-observable
 * ScreenState that moves from NOTHING to LOADING and then to SUCCESS or FAILURE. Each emission
 * from the repository flow replaces result, which is kept untyped as Any?.
 */
package com.evridor.wepod.ui.screens.autowithdraw.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.autowithdraw.repository.IssueAutoWithdrawRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel to communicate with [IssueAutoWithdrawRepository] to get required data.
 */
class IssueAutoWithdrawInquiryViewModel(
    private val repository: IssueAutoWithdrawRepository,
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(
        forceRefresh: Boolean,
        amount: Long,
        type: Long,
        expireDate: String,
    ) {
        viewModelScope.launch {
            // Unlike the inquiry screen, a request is sent only when forceRefresh is true or the
            // last one failed, so calling with false from NOTHING or SUCCESS does nothing.
            if ((state.status == CallStatus.FAILURE) || (state.status != CallStatus.LOADING && forceRefresh)) {
                state = state.copy(status = CallStatus.LOADING)

                repository.issue(
                    requestAmount = amount,
                    type = type,
                    expireDate = expireDate,
                )
                    .catch {
                        // On error only the status changes, keeping any earlier result.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        state = state.copy(status = CallStatus.SUCCESS,
                            result = result)
                    }
            }
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: Any? = null,
    )
}
