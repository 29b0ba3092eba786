/*
 * Sends an old and new PIN to the repository and keeps the outcome in a ScreenState held in
 * Compose state. call checks for duplicate requests and sets LOADING. It then collects the
 * repository flow: each emitted value becomes the result with SUCCESS, and an exception becomes
 * FAILURE with the earlier result kept.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.ChangeDigitalCardPinRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangeDigitalCardPinViewModel(private val repository: ChangeDigitalCardPinRepository) :
    ViewModel() {
    private val state = mutableStateOf(ScreenState())

    fun call(force: Boolean = false, oldPin:String,newPin:String) {

        viewModelScope.launch {
            // The request runs after FAILURE, or when the status is not LOADING and either no
            // result exists or force is true. So a call during LOADING is ignored, and after
            // SUCCESS only force=true repeats it.
            if (getState().status == CallStatus.FAILURE || ((getState().status != CallStatus.LOADING) && (getState().result == null || force))) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.call(oldPin,newPin)
                    .catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(getState().copy(status = CallStatus.SUCCESS, result = it))
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }
}
