/*
 * Keeps Compose-observable screen state for a direct debit fetch and runs the repository flow in
 * viewModelScope, moving status to LOADING and then to SUCCESS or FAILURE. Each state change
 * replaces the whole ScreenState by copy, so recomposition sees a single update.
 */
package com.evridor.wepod.ui.screens.directdebit.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.ui.screens.directdebit.repository.DirectDebitRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DirectDebitViewModel(
    private val repository: DirectDebitRepository
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(
        forceFetch: Boolean
    ) {
        viewModelScope.launch {
            // Refetch rule: FAILURE always retries, LOADING skips, and otherwise a fetch happens
            // only when there is no result yet or forceFetch is set; for example, SUCCESS with
            // data plus call(false) does nothing.
            if (state.status == CallStatus.FAILURE
                || (state.status != CallStatus.LOADING
                        && (state.result == null || forceFetch))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchDirectDebit()
                    .catch {
                        // The previous result is kept here, so a failed refresh can still leave
                        // older data on screen.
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
        val result: DirectDebitModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
