/*
 * Runs one confirm-agreement request for a screen and holds its outcome in Compose state. call()
 * moves the status from NOTHING or FAILURE to LOADING, then to SUCCESS with the emitted value, or
 * to FAILURE if the repository flow throws. reset() clears everything after a pause, and
 * getState/setState read or replace the state directly.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.validation.repository.InquiryConfirmAgreementRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InquiryConfirmAgreementViewModel(private val repository: InquiryConfirmAgreementRepository) :
    ViewModel() {
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())
    fun call(reset: Boolean, id: Long) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading or when a result exists and no reload is requested
            if (state.value.status == CallStatus.FAILURE) {
            } else if (state.value.status == CallStatus.LOADING) {
                return@launch
            } else if (state.value.result == null || reset) {
            } else return@launch
            // Only the status changes through copy(), so a reload keeps the old result. For
            // example, SUCCESS with a result and reset=true shows LOADING while the old value
            // stays readable.
            state.value = state.value.copy(status = CallStatus.LOADING)
            repository.confirmAgreement(id)
                .catch {
                    // catch sees only errors thrown upstream and leaves result untouched, so
                    // FAILURE can still carry data from an earlier success.
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    // Each emission overwrites the result. collectLatest cancels work on an older
                    // value when a newer one arrives.
                    state.value = state.value.copy(result = it, status = CallStatus.SUCCESS)
                }
        }
    }

    fun reset() {
        viewModelScope.launch {
            // After the 500 ms pause the state goes back to NOTHING with no result, so the next
            // call(false, id) fetches again.
            delay(500)
            state.value = ScreenState()
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(value: ScreenState) {
        state.value = value
    }


}
