/*
 * Keeps the card-balance screen's result and call status in a Compose MutableState, so UI code
 * that reads getState() during composition redraws when it changes. fetchBalance starts a
 * coroutine in viewModelScope and loads only when the guard allows it. It then marks the state
 * LOADING and collects the repository flow. Each emitted response is stored with SUCCESS, and an
 * exception from the flow sets FAILURE. Every update builds a new ScreenState with copy, so fields
 * not being changed keep their values.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CyberCardBalanceResponse
import com.evridor.wepod.ui.screens.digitalgift.repository.GetCardBalanceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class GetCardBalanceViewModel(private val repository: GetCardBalanceRepository) : ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    data class ScreenState(
        val result: CyberCardBalanceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * With NOTHING and no result, a call with force false loads; with SUCCESS and a result, force
     * false does nothing and force true reloads.
     */
    fun fetchBalance(cardNumber: String, force: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is forced
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING && (getState().result == null || force)
            ) {
                // Setting LOADING before collecting makes a repeated call during this load fail
                // the guard and skip.
                setState(getState().copy(status = CallStatus.LOADING))
                repository.getCardBalance(cardNumber)
                    .catch { setState(getState().copy(status = CallStatus.FAILURE)) }
                    .collectLatest {
                        // A failure after an earlier success keeps the old result, because only
                        // status is copied in the catch branch.
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }
}
