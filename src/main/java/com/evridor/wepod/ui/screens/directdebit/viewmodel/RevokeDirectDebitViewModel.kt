/*
 * Runs a direct-debit revoke request and publishes its progress as Compose state: call launches a
 * coroutine that marks LOADING, collects the repository flow, and stores each emitted model with
 * SUCCESS, or sets FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.directdebit.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.ui.screens.directdebit.repository.RevokeDirectDebitRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RevokeDirectDebitViewModel(
    private val repository: RevokeDirectDebitRepository
) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    fun call(id: Int, force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet, unless forced.
            if (screenState.status == CallStatus.FAILURE ||
                screenState.status != CallStatus.LOADING && (screenState.result == null || force)
            ) {
                // Marking LOADING before collecting makes any later call skip the request until
                // this one finishes.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.revokeDirectDebit(id)
                    .catch {
                        // The earlier result is kept, and FAILURE lets the next call retry even
                        // without force.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emission replaces the previous result, so the last emitted model
                        // wins.
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * The defaults of NOTHING and null make the first call always send the request.
     */
    data class ScreenState(
        val result: DirectDebitModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
