/*
 * Sends a gift credit to a mobile number through the repository and exposes the outcome as
 * Compose-observable screen state. A caller passes the form values to call, which sets LOADING,
 * collects the repository flow, and stores each emitted response with SUCCESS, or sets FAILURE if
 * the flow throws. reset restores the defaults, so the next call sends again.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.SendGiftCreditRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SendGiftCreditViewModel(
    private val repository: SendGiftCreditRepository
) : ViewModel() {
    /**
     * The state is always replaced with a copy rather than mutated, so Compose sees each change.
     * Only the launched coroutine and reset write to it.
     */
    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(
        mobile: String?,
        amount: Long?,
        description: String?,
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when not already loading and there is no result yet or a refresh is forced
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))
            ) {
                // The status is set before collecting, so a second call made while this one runs
                // fails the guard and does not start a duplicate send.
                state = state.copy(
                    status = CallStatus.LOADING
                )
                repository.sendGiftCredit(mobile, amount, description)
                    .catch {
                        // Only the status changes here, so a failed retry keeps the last
                        // successful response in result.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    /**
     * Both fields default to empty, which is what reset returns to and what lets the first call
     * pass the guard.
     */
    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
