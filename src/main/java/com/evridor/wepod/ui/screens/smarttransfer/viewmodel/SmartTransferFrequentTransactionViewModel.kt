/*
 * Fetches the frequent-transactions list from the repository as soon as the ViewModel is created
 * and exposes it with a call status as Compose state. call skips while LOADING, skips when a
 * non-empty list exists unless forced, and always retries after FAILURE. Each flow emission
 * replaces the list and marks SUCCESS, while an exception marks FAILURE and keeps the old list.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.smarttransfer.repository.SmartTransferFrequentTransactionRepository
import com.evridor.wepod.ui.util.CallStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferFrequentTransactionViewModel @Inject constructor(private val repository: SmartTransferFrequentTransactionRepository) :
    ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ArrayList<*>? = arrayListOf<Any>(),
        val status: CallStatus = CallStatus.NOTHING
    )

    init {
        // Starts the first fetch during construction, before any screen calls call.
        call()
    }

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // A failed call is always retried; otherwise skip while loading or when data exists and no refresh is forced
            if (screenState.status == CallStatus.FAILURE)
            else if (screenState.status == CallStatus.LOADING)
                return@launch
            else if (screenState.result.isNullOrEmpty().not() && !force)
                return@launch
            // Set before collecting, so a later call arriving during the fetch returns early.
            screenState = screenState.copy(status = CallStatus.LOADING)
            repository.frequentTransactions()
                .catch {
                    // Leaves result unchanged, so previously loaded transactions remain available
                    // after a failed refresh.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest { data ->
                    screenState =
                        screenState.copy(result = data, status = CallStatus.SUCCESS)
                }
        }
    }
}
