/*
 * Fetches a card's balance through the repository flow and exposes the call's progress and latest
 * result as Compose-observable screen state. Repeat requests are skipped unless a refresh is
 * forced or the last attempt failed.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CyberCardBalanceResponse
import com.evridor.wepod.presentation.screens.digitalgift.repository.GetCardBalanceRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetCardBalanceViewModel(private val repository: GetCardBalanceRepository) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    fun call(cardNumber: String, forceRefresh: Boolean) {
        viewModelScope.launch {
            // Runs after a failure, or when nothing is loading and either no result is cached or a
            // refresh is forced. For example, SUCCESS with a result and forceRefresh false does
            // nothing.
            if ((screenState.status == CallStatus.FAILURE) || ((screenState.status != CallStatus.LOADING) && (screenState.result == null || forceRefresh))) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.getCardBalance(cardNumber).catch {
                    // A failed flow keeps the previous result and only marks FAILURE, so the next
                    // call always retries.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: CyberCardBalanceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
