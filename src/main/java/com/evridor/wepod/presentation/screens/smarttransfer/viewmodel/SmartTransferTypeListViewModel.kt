/*
 * Fetches a list of transfer types for a target user and holds the latest list and call status in
 * Compose state, which screens read through getState. A call fetches only when its guard allows,
 * sets LOADING, then ends in SUCCESS with the emitted list or in FAILURE. reset clears both
 * values.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.smarttransfer.repository.SmartTransferTypeListRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SmartTransferTypeListViewModel(
    private val repository: SmartTransferTypeListRepository
) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    /**
     * this method call to fetch new data from network or not
     * all these checks for check that currently network call is not happen
     * if there is any data or not, is there any error or not
     */
    fun call(
        input: String,
        transferCount: Int,
        transferAmount: Long,
        loginToken: String,
        force: Boolean
    ) {
        viewModelScope.launch {
            // Because && binds tighter than ||, a FAILURE status always refetches. Otherwise a
            // fetch runs only when the status is not LOADING and either no list is stored or force
            // is set. For example, SUCCESS with a list and force false does nothing.
            if (state.value.status == CallStatus.FAILURE ||
                state.value.status != CallStatus.LOADING &&
                (state.value.result == null || force)
            ) {
                setState(state.value.copy(status = CallStatus.LOADING))
                repository
                    .fetchTransferTypeList(
                        targetUser = input,
                        transferCount = transferCount,
                        transferAmount = transferAmount,
                        loginToken = loginToken
                    )
                    .catch {
                        // On an error the earlier list is kept and only the status changes, so the
                        // next call retries.
                        setState(state.value.copy(status = CallStatus.FAILURE))
                    }
                    .collect { result ->
                        setState(
                            state.value.copy(result = result, status = CallStatus.SUCCESS)
                        )

                    }
            }

        }
    }

    /**
     * reset state
     */
    fun reset() {
        // With a null result and NOTHING status, the next call passes the guard even without
        // force.
        setState(ScreenState())
    }

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

}
