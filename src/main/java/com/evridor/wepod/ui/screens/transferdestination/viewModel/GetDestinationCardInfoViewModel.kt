/*
 * Keeps a destination card lookup as Compose-observable state. call starts a coroutine in
 * viewModelScope that checks whether to fetch, sets LOADING, then collects the repository flow:
 * each emitted value becomes SUCCESS with that result, and a thrown error becomes FAILURE.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.BankCardInfoResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.GetDestinationCardInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel class for Get Destination Card Info Service.
 */

class GetDestinationCardInfoViewModel(
    private val repository: GetDestinationCardInfoRepository
) : ViewModel() {

    //region Screen State

    var state by mutableStateOf(ScreenState())
    private set

    data class ScreenState(
        val result: BankCardInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    //endregion

    fun call(card: String, force: Boolean) {

        viewModelScope.launch {

            // Fetch after a failure. Otherwise fetch only when not already LOADING and there is
            // either no result yet or force is set, so SUCCESS with a result and force false does
            // nothing.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING &&
                        (state.result == null || force))
            ) {

                state = state.copy(status = CallStatus.LOADING)

                repository.getCardInfo(card).catch {
                    // The previous result stays in state on failure; only the status changes.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
