/*
 * Keeps the loading state of the deposit-wallet gateway for a screen. call fills that state from
 * the repository's flow inside viewModelScope, and getState and setState read or overwrite the
 * same state.
 */
package com.evridor.wepod.ui.screens.deposit.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.DepositWalletResponseModel
import com.evridor.wepod.ui.screens.deposit.repository.DepositWalletIPGRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DepositWalletIPGViewModel(private val repository: DepositWalletIPGRepository) :
    ViewModel() {

    /**
     * This is Compose state, so composables reading getState recompose on change. It starts with
     * no result and NOTHING.
     */
    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: DepositWalletResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(id: Long, forceRefresh: Boolean) {
        viewModelScope.launch {
            // Load after a failure, or when not already loading and there is no result yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE ||
                (
                        state.value.status != CallStatus.LOADING
                                && (state.value.result == null || forceRefresh))
            ) {
                // Setting LOADING first makes a second call made meanwhile fail the check above,
                // so no duplicate load starts.
                state.value = state.value.copy(status = CallStatus.LOADING)
                repository.loadDepositWalletIpg(id).catch {
                    // copy keeps any earlier result, so a failed refresh leaves the old data next
                    // to FAILURE.
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // Each emission replaces the whole state with that result and SUCCESS.
                    state.value = ScreenState(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }
}
