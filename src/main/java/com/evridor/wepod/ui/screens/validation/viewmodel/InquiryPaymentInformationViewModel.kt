/*
 * Loads payment information for a list of ids into Compose state that a screen reads through
 * getState(). call() skips duplicate loads, sets LOADING, then stores each emitted model as
 * SUCCESS, or marks FAILURE when the repository flow throws. Apart from call(), setState is the
 * only way to change the private state from outside.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.ui.screens.validation.repository.InquiryPaymentInformationRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InquiryPaymentInformationViewModel(private val repository: InquiryPaymentInformationRepository) :
    ViewModel() {
    data class ScreenState(
        val result: InquiryPaymentInformationModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())
    /**
     * reset forces a new request even when a result already exists. idList goes to the repository
     * unchanged.
     */
    fun call(reset:Boolean,idList:IntArray) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading or when a result exists and no reload is requested
            if (state.value.status == CallStatus.FAILURE) {
            } else if (state.value.status == CallStatus.LOADING) {
                return@launch
            } else if (state.value.result == null || reset) {
            } else return@launch
            // The status is set before the flow starts, so a call launched during the load returns
            // at the LOADING check. copy() keeps the prior result visible.
            state.value = state.value.copy(status = CallStatus.LOADING)
            repository.inquirePaymentInformation(idList)
                .catch {
                    // FAILURE keeps any earlier result, so a non-null result does not prove that
                    // the latest load succeeded.
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    // Each emission replaces result and marks SUCCESS. If the flow fails after
                    // emitting, the last stored model stays in place.
                    state.value = state.value.copy(result = it, status = CallStatus.SUCCESS)
                }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    /**
     * Passing ScreenState() clears the result, so a later call(false, ids) loads again instead of
     * returning early.
     */
    fun setState(value: ScreenState) {
        state.value = value
    }


}
