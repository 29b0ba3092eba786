/*
 * Revokes the loan with a given id and holds the returned loan and the call status as
 * Compose-observable state. A request is skipped while LOADING or once a result exists, unless
 * forceRefresh is true or the last attempt failed.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.presentation.screens.contracts.repository.RevokeLoanRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RevokeLoanViewModel(private val repository: RevokeLoanRepository) : ViewModel() {
    data class ScreenState(
        val result: LoanModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var screenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, id: Long) {
        viewModelScope.launch {
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (
                        screenState.result == null || forceRefresh))
            ) {
                // Because LOADING is set before collecting, a repeat call skips the request until
                // this one ends.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.revokeLoan(id)
                    .catch {
                        // The catch operator handles exceptions thrown by the repository flow, and
                        // the previous loan result is kept.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
