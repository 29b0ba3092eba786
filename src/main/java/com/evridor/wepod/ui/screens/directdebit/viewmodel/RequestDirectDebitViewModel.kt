/*
 * Loads direct debit options with the same guarded pattern: one ScreenState held in Compose state,
 * replaced by copy as the repository flow moves through LOADING, SUCCESS or FAILURE. The request
 * always passes the fixed argument "Android" to fetchOptions.
 */
package com.evridor.wepod.ui.screens.directdebit.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DirectDebitOptionsResponse
import com.evridor.wepod.ui.screens.directdebit.repository.RequestDirectDebitRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestDirectDebitViewModel(
    private val repository: RequestDirectDebitRepository
) : ViewModel() {
    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(
        forceFetch: Boolean
    ) {
        viewModelScope.launch {
            // Starting from NOTHING with a null result, the first call(false) fetches; after
            // SUCCESS only call(true) refetches, and any call made while status is LOADING is
            // ignored.
            if (state.status == CallStatus.FAILURE
                || (state.status != CallStatus.LOADING
                        && (state.result == null || forceFetch))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchOptions("Android")
                    .catch {
                        // Errors from the flow are absorbed here, so the coroutine finishes
                        // normally and a later call can retry.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect { result ->
                        state = state.copy(
                            result = result,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: DirectDebitOptionsResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
