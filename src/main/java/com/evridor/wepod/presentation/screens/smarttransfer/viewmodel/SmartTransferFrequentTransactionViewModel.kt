package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.FrequentTransactionsResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.SmartTransferFrequentTransactionRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferFrequentTransactionViewModel(
    private val repository: SmartTransferFrequentTransactionRepository
) :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    init {
        call()
    }

    /**
     * Try to retrieve list of [FrequentTransactionsResponse].
     *
     * [call] method will check current status of operation.
     * If operation status is in Failure state or
     * result is empty, [call] method will start operation process.
     *
     * Initially, [call] method will be triggered from
     * [SmartTransferFrequentTransactionViewModel] immediately.
     */
    fun call(
        forceUpdate: Boolean = false
    ) {
        viewModelScope.launch {
            // Skips while a request is running. Otherwise it fetches after a failure, when no
            // result is held yet, or when forceUpdate is set.
            if (state.status != CallStatus.LOADING &&
                (state.status == CallStatus.FAILURE ||
                        (state.result.isNullOrEmpty() || forceUpdate))
            ) {
                // Set before collecting, so a call arriving mid-request hits the LOADING check and
                // does nothing.
                state = state.copy(status = CallStatus.LOADING)
                repository.frequentTransactions().catch {
                    // The previous result is kept and only the status changes, so the next call
                    // retries.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state =
                        state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    /**
     * result starts as an empty list, so the call made from init always fetches.
     */
    data class ScreenState(
        val result: ArrayList<FrequentTransactionsResponse>? = ArrayList(),
        val status: CallStatus = CallStatus.NOTHING
    )
}
