/*
 * Fetches the auto-withdraw rule for a wallet and customer, and keeps it in Compose-observable
 * state. It uses the same NOTHING, LOADING, SUCCESS and FAILURE cycle as the revoke screen. `call`
 * writes only `result` and `status`. Because each write goes through `copy`, the `selectedAmount`
 * and `isRuleChecked` set via `mState` survive every load.
 */
package com.evridor.wepod.ui.screens.autowithdraw.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse
import com.evridor.wepod.ui.screens.autowithdraw.repository.WithdrawRuleRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawRuleViewModel(private val repository: WithdrawRuleRepository) : ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    /**
     * The setter replaces the whole state, which is how callers change the selection fields that
     * `call` never touches.
     */
    var mState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    /**
     * Arguments go to `fetchRule` in the same wallet-then-customer order. Swapping the Long and
     * Int here would still compile only if the types were converted.
     */
    fun call(recall: Boolean, walletId: Long, customerId: Int) {
        viewModelScope.launch {
            // Retry after failure; otherwise load when idle and nothing was loaded yet or a reload is forced
            if (mState.status == CallStatus.FAILURE || (mState.status != CallStatus.LOADING && (mState.result == null || recall))) {
                state.value = mState.copy(status = CallStatus.LOADING)

                repository
                    .fetchRule(walletId, customerId)
                    .catch {
                        // On failure the previous rule response and the user's selections are
                        // kept. The next `call` retries whatever the value of `recall`.
                        state.value = mState.copy(status = CallStatus.FAILURE)
                    }
                    .collect { r ->

                        state.value = mState.copy(result = r, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * `selectedAmount` stays null until a caller sets it through `mState`.
     */
    data class ScreenState(
        val result: WithdrawInquiryRuleResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val selectedAmount: Long? = null,
        val isRuleChecked: Boolean = false,
    )

}
