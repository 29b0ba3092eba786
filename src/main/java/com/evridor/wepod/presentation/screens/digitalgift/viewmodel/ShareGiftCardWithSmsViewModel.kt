/*
 * Shares a gift card by SMS for a given id through the repository and holds the response and call
 * status as Compose state for the screen. call skips overlapping requests, sets LOADING, then
 * collects the repository flow into SUCCESS with the response, or FAILURE when the flow throws.
 * reset clears both fields.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ShareCyberCardResponse
import com.evridor.wepod.presentation.screens.digitalgift.repository.ShareGiftCardWithSmsRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ShareGiftCardWithSmsViewModel(
    private val repository: ShareGiftCardWithSmsRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(
        id: Long?,
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when not already loading and there is no result yet or a refresh is forced
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))
            ) {
                // This is set first, so repeated calls while the request is running are rejected
                // by the guard above.
                state = state.copy(
                    status = CallStatus.LOADING
                )
                repository.shareGiftCardWithSms(id)
                    .catch {
                        // The old response survives a failure, so a non-null result does not mean
                        // the latest call succeeded.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        // Each emission overwrites the previous response. With forceRefresh, a new
                        // success replaces the old one.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: ShareCyberCardResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
