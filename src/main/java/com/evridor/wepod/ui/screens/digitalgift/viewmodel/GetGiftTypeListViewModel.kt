/*
 * Loads the digital gift type list into Compose-observable state, paired with a call status.
 * loadGiftTypes launches in viewModelScope and checks the current status and cached result before
 * anything else. If a load is needed, it sets LOADING and then collects the repository flow. Each
 * emitted response is stored with SUCCESS, and an upstream error sets FAILURE.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.ui.screens.digitalgift.repository.GetGiftTypeListRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftTypeListViewModel(private val repository: GetGiftTypeListRepository) : ViewModel() {

    data class ScreenState(
        val result: GetDigitalGiftItemsResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state: ScreenState by mutableStateOf(ScreenState())

    fun loadGiftTypes(force: Boolean) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING &&
                        (state.result == null || force))
            ) {
                // Setting LOADING before collecting makes any call that arrives meanwhile fail the
                // guard and do nothing. For example, with SUCCESS and a result, force=false skips
                // the load, while force=true reloads.
                state = state.copy(status = CallStatus.LOADING)
                repository.call()
                    .catch {
                        // Only the status changes here, so any result from an earlier successful
                        // load stays visible.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { netResult ->
                        state = state.copy(
                            result = netResult,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
