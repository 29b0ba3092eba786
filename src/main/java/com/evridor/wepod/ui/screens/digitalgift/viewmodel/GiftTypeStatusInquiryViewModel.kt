/*
 * Loads a gift type's status through the repository and holds the outcome as Compose-observable
 * state. fetchGiftType moves status to LOADING, then to SUCCESS or FAILURE inside viewModelScope,
 * and reset restores the initial empty state.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalgift.repository.GiftTypeStatusInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftTypeStatusInquiryViewModel(
    private val repository: GiftTypeStatusInquiryRepository
) : ViewModel() {
    var state by mutableStateOf(value = ScreenState())

    fun fetchGiftType(giftTypeId: Int, forceRefresh: Boolean) {
        viewModelScope.launch {
            // Because && binds tighter than ||, a fetch runs after a failure, or when not loading
            // and either no result exists or forceRefresh is true. After SUCCESS, a call with
            // forceRefresh false does nothing.
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING && (state.result == null || forceRefresh)) {
                state = state.copy(status = CallStatus.LOADING)
                repository.inquireGiftTypeStatus(giftTypeId).catch {
                    // The error is absorbed here, and any earlier result is kept.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    fun reset() {
        state = ScreenState()
    }

    /**
     * Copies of this replace state, so every change triggers recomposition.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
