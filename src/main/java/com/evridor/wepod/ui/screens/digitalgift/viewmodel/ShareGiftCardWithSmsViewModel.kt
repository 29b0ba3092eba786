/*
 * Keeps the state of a gift-card SMS share request for Compose. `call` starts a coroutine that
 * collects the repository flow. The status goes to LOADING first, then to SUCCESS with the emitted
 * response, or to FAILURE if the flow throws. `reset` returns to an empty state with status
 * NOTHING.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ShareCyberCardResponse
import com.evridor.wepod.presentation.screens.digitalgift.repository.ShareGiftCardWithSmsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ShareGiftCardWithSmsViewModel(private val repository: ShareGiftCardWithSmsRepository) :
    ViewModel() {

    data class ScreenState(
        val result: ShareCyberCardResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(GiftCardId: Long?, callForce: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when not already loading and
            // there is no result yet or a reload is forced.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || callForce))
            ) {
                // Setting LOADING before collecting makes any later call skip the guard until this
                // request ends in SUCCESS or FAILURE.
                state = state.copy(status = CallStatus.LOADING)
                repository.shareGiftCardWithSms(GiftCardId).catch {
                    // On failure the previous result is kept and only the status changes, so a
                    // retry stays allowed by the first guard clause.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

}
