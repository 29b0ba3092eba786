/*
 * Fetches a status for one gift type id and holds the result and the call status in Compose state.
 * The call method skips duplicate requests, and reset returns the screen to its initial, empty
 * state.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.digitalgift.repository.GiftTypeStatusInquiryRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftTypeStatusInquiryViewModel(private val repository: GiftTypeStatusInquiryRepository) : ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(value: ScreenState) {
        this.state.value = value
    }

    fun reset() {
        setState(ScreenState())
    }

    fun call(
        giftTypeId: Int,
        refresh: Boolean,
    ) {
        viewModelScope.launch {
            // The call runs after a failure, or when no load is in progress and either there is no
            // result yet or a refresh was asked for. For example, if the status is SUCCESS with a
            // result and refresh is false, nothing is fetched; while the status is LOADING,
            // nothing is fetched even with refresh.
            if (getState().status == CallStatus.FAILURE || (getState().status != CallStatus.LOADING && (getState().result == null || refresh))) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.inquireGiftTypeStatus(
                    giftTypeId = giftTypeId,
                ).catch {
                    // FAILURE lets the next call retry whether or not refresh is set.
                    setState(getState().copy(status = CallStatus.FAILURE))
                }
                    .collectLatest {
                        // Each value the flow emits replaces the stored result.
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
